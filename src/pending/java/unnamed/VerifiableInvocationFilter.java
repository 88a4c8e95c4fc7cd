/*
 * Raw Predicate that keeps the Mockito Invocation objects accepted by
 * VerifiableInvocationsFinder.a; and, negate and or just call the interface defaults.
 */
package unnamed;


import java.util.function.Predicate;

import org.mockito.internal.invocation.finder.VerifiableInvocationsFinder;
import org.mockito.invocation.Invocation;

public final class VerifiableInvocationFilter implements Predicate {
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public boolean test(Object obj) {
        // Any argument that is not an Invocation throws ClassCastException here.
        return VerifiableInvocationsFinder.a((Invocation) obj);
    }
}
