// Stands in for the Google Mobile Ads API (com.google.android.gms.ads), which the registry does not
// serve (its play-services-ads-lite AAR is an empty shell, play-services-ads-api is absent). An ad
// service is not rebuilt here: nothing is ever loaded, every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner view that stays empty: a load reports a failed load (no fill) to the listener on the
 * main thread, unless the view was destroyed before.
 */
public abstract class BaseAdView extends FrameLayout {

    private static final AdListener NO_LISTENER = new AdListener() {
    };

    private AdListener adListener = NO_LISTENER;
    private String adUnitId;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener != null ? listener : NO_LISTENER;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = NO_LISTENER;
    }

    /** Called by the loadAd of the subclasses: there is no ad, so the load fails. */
    protected final void reportNoFill() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
