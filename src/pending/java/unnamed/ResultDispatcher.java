/*
 * Delivers a font request's outcome to a FontFetcher.Callback on the given Handler's thread.
 * onResult sends a successful result to onTypefaceRetrieved and every other result to
 * onTypefaceRequestFailed with its result code. Each call posts one Runnable, so the callback
 * never runs on the thread that called onResult.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

class ResultDispatcher {
    private final FontFetcher.Callback callback;
    private final Handler handler;

    ResultDispatcher(FontFetcher.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    void onResult(FontRequestWorker.TypefaceResult typefaceResult) {
        if (typefaceResult.isSuccess()) {
            this.postTypeface(typefaceResult.typeface);
        } else {
            this.postFailure(typefaceResult.resultCode);
        }
    }

    private void postFailure(int n) {
        // The callback is copied to a final local so the posted Runnable captures it rather than
        // the dispatcher.
        final FontFetcher.Callback c = callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                c.onTypefaceRequestFailed(n);
            }
        });
    }

    private void postTypeface(Typeface typeface) {
        final FontFetcher.Callback c = this.callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                c.onTypefaceRetrieved(typeface);
            }
        });
    }
}
