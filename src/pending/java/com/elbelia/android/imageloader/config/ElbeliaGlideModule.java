/*
 * Sets up the app's Glide module: manifest module scanning is turned off, ImageUrl and InputStream
 * are handed to registry.r together with an OkHttpUrlLoaderFactory, and the disk cache comes from
 * ImageDiskCacheFactory.
 */
package com.elbelia.android.imageloader.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.module.AppGlideModule;
import unnamed.ImageDiskCacheFactory;
import unnamed.ImageUrl;
import unnamed.OkHttpUrlLoaderFactory;

public final class ElbeliaGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NotNull Context context, @NotNull Glide glide, @NotNull Registry registry) {
        registry.r(ImageUrl.class, InputStream.class, new OkHttpUrlLoaderFactory(null, 1, null));
    }

    @Override
    public void applyOptions(@NotNull Context context, @NotNull GlideBuilder builder) {
        // 52428800 equals 50 × 1024 × 1024.
        builder.setDiskCache(new ImageDiskCacheFactory(context, 52428800));
    }
}
