/*
 * Adapts a Mockito in-order context to a Java Predicate that tests whether an invocation is
 * verified.
 */
package unnamed;


import java.util.function.Predicate;

import org.mockito.internal.verification.api.InOrderContext;
import org.mockito.invocation.Invocation;

public final class VerifiedInvocationPredicate implements Predicate {
    public final InOrderContext context;

    public VerifiedInvocationPredicate(InOrderContext context) {
        this.context = context;
    }

    /**
     * The and, negate and or methods only call the Predicate interface defaults.
     */
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Throws ClassCastException for any object that is not an Invocation.
        return this.context.isVerified((Invocation) obj);
    }
}
