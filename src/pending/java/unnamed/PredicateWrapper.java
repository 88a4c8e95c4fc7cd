package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to java.util.function.Predicate; and, negate and or come from the desugared
 * default methods.
 */
public final class PredicateWrapper implements Predicate {

    public final Function1 predicate;

    public PredicateWrapper(Function1 predicate) {
        super();
        this.predicate = predicate;
    }

    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object it) {
        // The match decision is delegated to PredicateFilters so it follows the same rule as other
        // filters.
        return PredicateFilters.matches(predicate, it);
    }
}
