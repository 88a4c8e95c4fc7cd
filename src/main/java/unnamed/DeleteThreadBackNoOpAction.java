/*
 * A single shared zero-argument Kotlin function: invoke() calls the empty doNothing() and returns
 * Unit.INSTANCE, because a Function0 must hand back a value even when the action has none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Default back action for DeleteThreadScreen; it does nothing.
 */
final class DeleteThreadBackNoOpAction extends Lambda implements Function0 {
    public static final DeleteThreadBackNoOpAction INSTANCE = new DeleteThreadBackNoOpAction();

    DeleteThreadBackNoOpAction() {
        super(0);
    }

    public final void doNothing() {}

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
