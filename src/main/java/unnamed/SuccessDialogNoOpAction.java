/*
 * Kotlin zero-argument function object; super(0) records arity 0, and the single INSTANCE is
 * shared by every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared do-nothing callback. Invoking it only returns Unit.
 */
final class SuccessDialogNoOpAction extends Lambda implements Function0 {
	public static final SuccessDialogNoOpAction INSTANCE = new SuccessDialogNoOpAction();

	SuccessDialogNoOpAction() {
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
