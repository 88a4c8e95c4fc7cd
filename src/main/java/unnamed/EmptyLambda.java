/*
 * A Kotlin function object of arity zero that does nothing and returns Unit. The shared INSTANCE
 * serves as a default callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    EmptyLambda() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    // Default click action: does nothing
    public final void invokeUnit() {
    }
}
