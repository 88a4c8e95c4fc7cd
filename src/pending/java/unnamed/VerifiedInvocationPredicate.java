package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.mockito.internal.verification.api.InOrderContext;
import org.mockito.invocation.Invocation;

/**
 * Matches invocations already verified in the given in-order context.
 */
public final class VerifiedInvocationPredicate implements Predicate {
    public final InOrderContext context;

    public VerifiedInvocationPredicate(InOrderContext context) {
        this.context = context;
    }

    /**
     * The default combinators come from the desugared Predicate helpers.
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

    @Override
    public final boolean test(Object obj) {
        // A non-Invocation argument fails with ClassCastException.
        return this.context.isVerified((Invocation) obj);
    }
}
