package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Runs the fragment's download once storage permission has been granted.
 */
final class DownloadImageHandler extends FunctionReferenceImpl implements NoArgCallback {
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
