/*
 * Holds the download switch and target directory, filled through a fluent Builder that mutates one
 * instance.
 */
package main.download.core;

import java.io.File;

/**
 * 下载设置：是否启用与下载目录
 */
public class DownloadConfig {

    public boolean enabled;
    public File downloadDir;

    public static class Builder {

        public final DownloadConfig config = new DownloadConfig();

        public Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder setDownloadDir(File dir) {
            config.downloadDir = dir;
            return this;
        }

        /**
         * Returns the same object on every call, so a later setter call on this Builder still
         * changes a config already handed out.
         */
        public DownloadConfig build() {
            return config;
        }
    }
}
