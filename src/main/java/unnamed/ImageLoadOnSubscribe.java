/*
 * Runs one image download per subscription and emits the result as an ImagePicker.ImageResult.
 * While the subscriber is still subscribed, call signals onStart and asks ImageLoader for url as a
 * File. A load failure reaches the request listener, which forwards it as onError. A loaded file
 * reaches the target, which hands it to ImageDownloadCallback to copy and emit; that callback
 * reads context and fileName through its parent reference.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import rx.Observable;
import rx.Subscriber;

class ImageLoadOnSubscribe implements Observable.OnSubscribe<ImagePicker.ImageResult> {

    final Context context;
    final String url;
    final String fileName;

    ImageLoadOnSubscribe(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void call(final Subscriber<? super ImagePicker.ImageResult> subscriber) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onStart();

            final ImageDownloadCallback callback = new ImageDownloadCallback(this, subscriber);
            new ImageRequestBuilder<>(ImageLoader.with(context), File.class).setModel(url)
                    .setRequestListener(new ImageTarget<File>() {
                        @Override
                        public void onResourceReady(File resource) {
                        }

                        @Override
                        public void onLoadFailed(Throwable e) {
                            // Keeps errors away from a subscriber that has already unsubscribed.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(e);
                            }
                        }
                    })
                    .intoTarget(new ImageLoadTarget<File>() {
                        @Override
                        public void onResourceReady(File resource) {
                            callback.onResourceReady(resource);
                        }

                        @Override
                        public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
                        }
                    });
        }
    }
}
