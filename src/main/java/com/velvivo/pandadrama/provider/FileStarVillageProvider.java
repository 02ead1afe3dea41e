/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package com.velvivo.pandadrama.provider;

import androidx.core.content.FileProvider;

public class FileStarVillageProvider extends FileProvider {
}
