package unnamed;

/**
 * Routes the "never ask again" result to the fragment, which shows a toast.
 */
final class NeverAskHandler extends FunctionReferenceBase implements NoArgCallback {
    NeverAskHandler(Object receiver) {
        super(0, receiver, ImageZoomDialogFragment.class, "onExternalStorageAccessNeverAsk", "onExternalStorageAccessNeverAsk()V", 0);
    }

    @Override
    public Object invoke() {
        this.handleNeverAsk();
        return UnitResult.INSTANCE;
    }

    public final void handleNeverAsk() {
        ImageZoomDialogFragment.accessExternalStorageAccessNeverAsk((ImageZoomDialogFragment) receiver);
    }
}
