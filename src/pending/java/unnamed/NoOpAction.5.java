package unnamed;

/**
 * Shared do-nothing callback. Invoking it only returns Unit.
 */
final class NoOpAction extends LambdaBase implements ClickListenerCallback {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
		super(0);
	}

	public final void invokeNoOp() {
	}

	@Override
	public Object invoke() {
		this.invokeNoOp();
		return Unit.INSTANCE;
	}
}
