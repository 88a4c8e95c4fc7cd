package unnamed;

/**
 * Routes the permission denial to the fragment's denied handler, which shows a toast.
 */
final class AccessDeniedHandler extends FunctionReferenceBase implements NoArgCallback {
    AccessDeniedHandler(Object receiver) {
        super(0, receiver, ImageZoomDialogFragment.class, "onExternalStorageAccessDenied", "onExternalStorageAccessDenied()V", 0);
    }

    @Override
    public Object invoke() {
        this.handleAccessDenied();
        return UnitResult.INSTANCE;
    }

    public final void handleAccessDenied() {
        ImageZoomDialogFragment.accessExternalStorageAccessDenied((ImageZoomDialogFragment) receiver);
    }
}
