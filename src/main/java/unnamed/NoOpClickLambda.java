/*
 * Provides one shared zero-argument function that does nothing and returns Unit;
 * WaitingApprovalButton uses it when no click handler is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NoOpClickLambda extends Lambda implements Function0 {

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
