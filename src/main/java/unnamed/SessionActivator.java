/*
 * A zero-argument Kotlin function object that sets the animate flag of its SessionStorage to true
 * on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SessionActivator extends Lambda implements Function0 {


    final SessionStorage sessionStorage;

    SessionActivator(SessionStorage sessionStorage) {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
        this.sessionStorage = sessionStorage;
    }

    @Override
    public Object invoke() {
        // invoke returns Unit to satisfy the Function0 contract.
        activate();
        return Unit.INSTANCE;
    }

    public final void activate() {
        sessionStorage.setAnimate(true);
    }
}
