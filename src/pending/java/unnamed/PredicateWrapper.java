/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate: test hands the function and the value
 * to PredicateFilters.matches and returns its answer.
 */
package unnamed;


import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class PredicateWrapper implements Predicate {

    public final Function1 predicate;

    public PredicateWrapper(Function1 predicate) {
        super();
        this.predicate = predicate;
    }

    /**
     * and, negate and or use the interface defaults, whose results call this test, so combined
     * predicates also go through PredicateFilters.matches.
     */
    public Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object it) {
        return PredicateFilters.matches(predicate, it);
    }
}
