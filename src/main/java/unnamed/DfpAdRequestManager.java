/*
 * Queues native ad requests and sends them to an AdLoader one at a time. Each requestAd call adds
 * to a pending count, and requestNextAd starts a load only when none is in flight and the manager
 * is not paused. The success and failure callbacks both notify the optional listener, clear the
 * loading flag and try the next pending request, so queued requests go out one after another.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DfpAdRequestManager implements AdLoaderControl<NativeAd> {

    @NotNull
    private final AdLoader adLoader;
    @NotNull
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    @NotNull
    private final AdListener adListener;
    @Nullable
    private AdLoaderControl.AdLoadCallback<? super NativeAd> listener;

    /**
     * True while a loadAd call awaits its success or failure callback; it blocks a second
     * concurrent load.
     */
    private boolean loading;
    /**
     * Pending requests not yet sent; requestAd raises it and it drops by one each time a load
     * starts.
     */
    private int requestCount;
    private boolean paused;

    public DfpAdRequestManager(@NotNull Context activityContext, @NotNull String adUnitId) {
        DfpAdRequestManager manager = this;

        // Captures the manager so the static onNativeAdLoaded helper can route the loaded ad to
        // notifyLoaded.
        nativeAdListener = ad -> onNativeAdLoaded(manager, ad);
        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NotNull LoadAdError errorCode) {
                AppLogger.INSTANCE.error("DFP Ad failed to load with error code: " + errorCode);
                DfpAdRequestManager.this.notifyFailure();
            }
        };

        adLoader = new AdLoader.Builder(activityContext, adUnitId)
                .forNativeAd(nativeAdListener)
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setRequestMultipleImages(false)
                        .setReturnUrlsForImageAssets(true)
                        .build()
                )
                .build();
    }

    private void notifyFailure() {
        if (listener != null) {
            listener.onAdFailed();
        }

        // Cleared before requestNextAd, which would otherwise still see a load in flight and send
        // nothing.
        loading = false;
        requestNextAd();
    }

    private void notifyLoaded(@NotNull NativeAd ad) {
        if (listener != null) {
            listener.onAdLoaded(ad);
        }

        loading = false;
        requestNextAd();
    }

    private static void onNativeAdLoaded(
            @NotNull DfpAdRequestManager manager,
            @NotNull NativeAd ad
    ) {
        manager.notifyLoaded(ad);
    }

    private void requestNextAd() {
        if (!loading && !paused) {
            if (requestCount > 0) {
                loading = true;
                requestCount--;

                adLoader.loadAd(new AdManagerAdRequest.Builder()
                        .build()
                );
            }
        }
    }

    @Override
    public void requestAd() {
        requestCount++;
        requestNextAd();
    }

    @Override
    public void reset() {
        // Drops pending requests and the in-flight flag but leaves paused as it is; a callback
        // from a load already started still reaches the listener, and its requestNextAd then finds
        // nothing queued.
        requestCount = 0;
        loading = false;
    }

    @Override
    public void setListener(@Nullable AdLoaderControl.AdLoadCallback<? super NativeAd> listener) {
        this.listener = listener;
    }

    public void destroyAd(@NotNull NativeAd ad) {
        ad.destroy();
    }

    /**
     * Pauses the requests made through {@link #requestAd()}.
     */
    public void pause() {
        paused = true;
    }

    /**
     * Resumes the requests made through {@link #requestAd()} and sends a pending one.
     */
    public void resume() {
        // Example: two requests made while paused leave requestCount at 2; resume sends one load
        // and the second goes out after the first callback.
        paused = false;
        requestNextAd();
    }
}
