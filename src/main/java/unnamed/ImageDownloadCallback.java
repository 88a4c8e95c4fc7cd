package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import rx.Subscriber;

class ImageDownloadCallback implements ResourceTarget<File> {

    final Subscriber subscriber;
    final ImageLoadOnSubscribe parent;

    ImageDownloadCallback(ImageLoadOnSubscribe parent, Subscriber subscriber) {
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    /**
     * Copies the downloaded file under the parent's file name, or under the downloaded file's own
     * name when the parent has none, in the app files directory. It emits
     * one result and then completes, or emits onError if the copy fails. It stops silently once
     * unsubscribed.
     */
    @Override
    public void onResourceReady(File resource) {
        if (subscriber.isUnsubscribed()) {
            return;
        }

        try {
            File outFile = parent.context.getFileStreamPath(
                    parent.fileName != null ? parent.fileName : resource.getName());
            ImagePicker.copyFile(resource
                    , outFile);
            Uri uri = Uri.fromFile(outFile);
            subscriber.onNext(new ImagePicker.ImageResult(true, uri
                    , PathUtils.getFileExtension(uri.toString())));
            subscriber.onCompleted();
        } catch (IOException e) {
            subscriber.onError(e);
        }
    }
}
