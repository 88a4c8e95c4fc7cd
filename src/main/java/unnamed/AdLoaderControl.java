package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Loads ads of type T one request at a time (DfpAdRequestManager) and reports each result to its
 * callback.
 */
public interface AdLoaderControl<T> {
    /** Queues one more ad request. */
    void requestAd();

    /** Drops the queued requests. */
    void reset();

    void setListener(@Nullable AdLoadCallback<? super T> listener);

    interface AdLoadCallback<T> {
        void onAdLoaded(T ad);

        void onAdFailed();
    }
}
