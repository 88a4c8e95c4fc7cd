package unnamed;

/**
 * Click handler that does nothing. WaitingApprovalButton uses it when onClick is defaulted.
 */
final class NoOpClickLambda extends LambdaBase implements ClickListenerCallback {

    public static final NoOpClickLambda INSTANCE = new NoOpClickLambda();

    NoOpClickLambda() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
