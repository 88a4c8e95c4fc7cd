package unnamed;

/**
 * Shared callback that does nothing; used when onClick is not supplied.
 */
final class NoOpAction extends ve6
        implements c35 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return pec.a;
    }
}
