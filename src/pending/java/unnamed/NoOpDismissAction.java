package unnamed;

/**
 * Dismiss action for the progress dialog; it does nothing, so the dialog cannot be dismissed.
 */
final class NoOpDismissAction extends ve6 implements c35 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    NoOpDismissAction() {
        super(0);
    }

    public final void doNothing() {}

    @Override
    public Object invoke() {
        doNothing();
        return pec.a;
    }
}
