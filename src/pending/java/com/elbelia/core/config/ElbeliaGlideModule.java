/*
 * Configures Glide for the app: a disk cache factory with a fixed size, and a custom loader for
 * ImageUrl models on newer Android versions.
 */
package com.elbelia.core.config;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import unnamed.DiskCacheFactory;
import unnamed.ImageUrl;
import unnamed.ImageUrlLoaderFactory;

public class ElbeliaGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for older-style module declarations.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Apply disk caching
        final long DEFAULT_CACHE_SIZE = 52428800L;
        // The size constant works out to 50 × 1024 × 1024.
        builder.b(new DiskCacheFactory(context, DEFAULT_CACHE_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Replace the loader used for image URLs
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // JELLY_BEAN is API 16, so this registration runs only on API 17 and up; older devices
            // get no ImageUrl loader here.
            registry.r(ImageUrl.class, InputStream.class, new ImageUrlLoaderFactory());
        }
    }
}
