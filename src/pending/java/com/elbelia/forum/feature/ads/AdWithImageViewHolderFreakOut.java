/*
 * Adds a thumbnail to the text ad holder: bind first fills the text views through the superclass,
 * then either blanks the thumbnail for a recycled bind or starts loading the ad's image URL into
 * it. The loader given at construction is used by both bind and recycle to cancel any load aimed
 * at the thumbnail. Load callbacks change the background and scale type, so every fresh bind
 * resets them before loading.
 */
package com.elbelia.forum.feature.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.elbelia.android.R;
import com.elbelia.core.utils.imageloader.ImageLoadCallback;
import unnamed.ImageLoader;
import unnamed.ThemeAttrs;

import unnamed.Ad;

/**
 * Adds a thumbnail to the text ad, loaded through the injected image loader.
 */
public class AdWithImageViewHolderFreakOut extends AdViewHolderFreakOut {
    /**
     * Set when the superclass constructor calls ButterKnife.bind, which picks the binding for the
     * runtime class; that binding treats img_ad as required.
     */
    @BindView(R.id.img_ad) ImageView thumbnail;
    private final ImageLoader imageLoader;

    public AdWithImageViewHolderFreakOut(View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(AdItem item, boolean isRecyle) {
        // The superclass bind also reports the ad to the listener and sets the click handler, on
        // recycled binds as well.
        super.bind(item, isRecyle);
        final Ad ad = item.getAd();

        // A recycled bind hides the thumbnail and cancels any pending load, so an old image cannot
        // land on the new ad.
        if (isRecyle) {
            thumbnail.setVisibility(View.GONE);
            imageLoader.clear(thumbnail);
            thumbnail.setImageDrawable(null);
            thumbnail.setBackgroundResource(0);
        } else {
            final String imageUrl = ad.getImageUrl();

            // The background and scale type are reset first because the load callbacks change them
            // on earlier binds.
            thumbnail.setBackgroundResource(0);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setVisibility(View.VISIBLE);
            final Context context = itemView.getContext();
            // The placeholder drawable comes from the current theme attribute on every bind.
            final int thumbnailPlaceholder = ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_threadPlaceholderImage);
            imageLoader.load(imageUrl)
                .listener(new ImageLoadCallback<Drawable>() {
                    @Override
                    public void onLoadSucceeded(Drawable result) {
                        // On success the themed error-image background sits behind the drawable
                        // and the image is fitted whole rather than cropped.
                        thumbnail.setBackgroundResource(ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_errorImageBackground));
                        thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    @Override
                    public void onLoadFailed(Throwable error) {
                        // On failure the background is cleared and the error drawable is centred
                        // without scaling.
                        thumbnail.setBackgroundResource(0);
                        thumbnail.setScaleType(ImageView.ScaleType.CENTER);
                    }
                })
                .placeholder(thumbnailPlaceholder)
                .error(R.drawable.ic_elbelia)
                .setPriority(1)
                .into(thumbnail);
        }
    }

    @Override
    public void recycle() {
        // Clears the image and cancels loads like a recycled bind, but leaves visibility and scale
        // type unchanged.
        super.recycle();
        thumbnail.setBackgroundResource(0);
        thumbnail.setImageDrawable(null);
        imageLoader.clear(thumbnail);
    }

}
