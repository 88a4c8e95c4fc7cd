/*
 * One-argument Kotlin function reference that the storage permission request calls when a
 * rationale should be shown. invoke casts its argument to PermissionRequest and reaches the
 * fragment's private showRationaleForExternalStorage through a static bridge. The dialog shown
 * there later proceeds or cancels that request.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ExternalStorageRationaleHandler extends FunctionReferenceImpl implements Function1 {
    ExternalStorageRationaleHandler(Object receiver) {
        super(1, receiver, ImageZoomDialogFragment.class, "showRationaleForExternalStorage", "showRationaleForExternalStorage(Lpermissions/dispatcher/PermissionRequest;)V", 0);
    }

    @Override
    public Object invoke(Object request) {
        // An argument that is not a PermissionRequest throws ClassCastException here.
        this.handleRationale((PermissionRequest) request);
        return Unit.INSTANCE;
    }

    public final void handleRationale(@NotNull PermissionRequest request) {
        ImageZoomDialogFragment.accessShowRationaleForExternalStorage((ImageZoomDialogFragment) receiver, request);
    }
}
