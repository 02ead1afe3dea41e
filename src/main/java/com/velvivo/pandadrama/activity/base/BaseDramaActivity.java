/*
 * Empty abstract base for drama screens; all behaviour comes from BaseEventActivity.
 */
package com.velvivo.pandadrama.activity.base;

import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;

public abstract class BaseDramaActivity extends BaseEventActivity {

}
