/*
 * Kotlin function reference to ImageZoomDialogFragment.onExternalStorageAccessDenied, used as the
 * denied callback of the storage permission request. Invoking it calls the private method through
 * a static bridge on the fragment, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class AccessDeniedHandler extends FunctionReferenceImpl implements Function0 {
    AccessDeniedHandler(Object receiver) {
        super(0, receiver, ImageZoomDialogFragment.class, "onExternalStorageAccessDenied", "onExternalStorageAccessDenied()V", 0);
    }

    @Override
    public Object invoke() {
        this.handleAccessDenied();
        return Unit.INSTANCE;
    }

    public final void handleAccessDenied() {
        ImageZoomDialogFragment.accessExternalStorageAccessDenied((ImageZoomDialogFragment) receiver);
    }
}
