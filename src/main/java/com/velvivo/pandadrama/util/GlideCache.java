/*
 * Glide module that moves Glide's disk cache into the app's image cache directory while leaving
 * all other Glide setup at its defaults.
 */
package com.velvivo.pandadrama.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

import lib.base.common.tools.util.PathUtils;

public class GlideCache implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Override the Glide cache path
        String glidePath = PathUtils.getImageCachePath();
        // DEFAULT_DISK_CACHE_SIZE keeps Glide's standard size limit, so only the location changes.
        builder.setDiskCache(new DiskLruCacheFactory(glidePath, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE));
    }

    /**
     * Nothing is registered here, so Glide keeps its default loaders and decoders.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
