/*
 * Kotlin function reference to ImageZoomDialogFragment.onExternalStorageAccessNeverAsk, given to
 * the storage permission request as its never-ask callback. invoke calls that private method
 * through a static bridge and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NeverAskHandler extends FunctionReferenceImpl implements Function0 {
    NeverAskHandler(Object receiver) {
        super(0, receiver, ImageZoomDialogFragment.class, "onExternalStorageAccessNeverAsk", "onExternalStorageAccessNeverAsk()V", 0);
    }

    @Override
    public Object invoke() {
        this.handleNeverAsk();
        return Unit.INSTANCE;
    }

    public final void handleNeverAsk() {
        ImageZoomDialogFragment.accessExternalStorageAccessNeverAsk((ImageZoomDialogFragment) receiver);
    }
}
