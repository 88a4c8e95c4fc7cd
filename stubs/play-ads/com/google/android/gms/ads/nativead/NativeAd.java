// Stands in for the Google Mobile Ads API (com.google.android.gms.ads), which the registry does not
// serve (its play-services-ads-lite AAR is an empty shell, play-services-ads-api is absent). An ad
// service is not rebuilt here: nothing is ever loaded, every load reports no fill.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

/** A loaded native ad and its assets. The stand-in's loaders never make one. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /** An image asset of a native ad. */
    public abstract static class Image {

        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
