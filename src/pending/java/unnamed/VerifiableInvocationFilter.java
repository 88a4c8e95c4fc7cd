package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.mockito.internal.invocation.finder.VerifiableInvocationsFinder;
import org.mockito.invocation.Invocation;

/**
 * Predicate over Mockito invocations.
 */
public final class VerifiableInvocationFilter implements Predicate {
    /**
     * and, negate and or forward to the desugared default implementations.
     */
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    /**
     * Casts its argument to Invocation, so any other argument type throws ClassCastException.
     */
    public boolean test(Object obj) {
        return VerifiableInvocationsFinder.a((Invocation) obj);
    }
}
