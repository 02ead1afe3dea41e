/*
 * Mutable holder for an interactive quiz overlay: the SDK quiz handler, lists of button label,
 * frame, answer-tip and guide-finger views, a flag against duplicate reporting, and two answer
 * values. All fields are public and unguarded.
 */
package com.velvivo.pandadrama.videoqa.model;

import android.widget.ImageView;
import android.widget.TextView;

import cn.apps.quicklibrary.custom.bean.BaseModel;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

public class DPDrawSDKItemCache extends BaseModel {
    public IDPQuizHandler iDPQuizHandler;
    /**
     * 事件重复上报标识
     */
    public boolean hasReportService = false;
    /**
     * 互动按钮：文案tv
     */
    public List<TextView> buttonList;
    /**
     * 互动按钮：底部框
     */
    public List<ImageView> iconList;

    /**
     * 互动按钮 ：答题提示框（对号、错号）
     */
    public List<ImageView> answerTipsList;

    /**
     * 互动按钮：引导手
     */
    public List<ImageView> answerGuideFingerList;

    public int answer;

    public int lastAnswer;
}
