package unnamed;

/**
 * Default back action for DeleteThreadScreen; it does nothing.
 */
final class NoOpAction extends ve6 implements c35 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {}

    @Override
    public Object invoke() {
        doNothing();
        return pec.a;
    }
}
