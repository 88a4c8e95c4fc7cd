/*
 * Kotlin function reference to ImageZoomDialogFragment.downloadImage, run as the granted callback
 * of the storage permission request. It calls that private method through a static bridge and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DownloadImageHandler extends FunctionReferenceImpl implements Function0 {
    DownloadImageHandler(Object receiver) {
        super(0, receiver, ImageZoomDialogFragment.class, "downloadImage", "downloadImage()V", 0);
    }

    @Override
    public Object invoke() {
        this.handleDownload();
        return Unit.INSTANCE;
    }

    public final void handleDownload() {
        ImageZoomDialogFragment.accessDownloadImage((ImageZoomDialogFragment) receiver);
    }
}
