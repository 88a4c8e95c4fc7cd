/*
 * Reacts to the result of loading a site logo: success makes the held ImageView visible, while
 * failure does nothing, so the view keeps whatever visibility it already had.
 */
package com.elbelia.forum.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageTarget;

public final class SiteLogoTarget implements ImageTarget<Drawable> {
    final ImageView view;

    SiteLogoTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource) {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailed(@Nullable Throwable errorDrawable) {
    }
}
