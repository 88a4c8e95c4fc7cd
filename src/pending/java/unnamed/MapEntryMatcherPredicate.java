/*
 * A predicate that casts each tested object to Map.Entry and hands it to ArgumentMatchingTool.c
 * for the result. The and, negate and or overrides defer to Predicate's defaults.
 */
package unnamed;


import java.util.Map;
import java.util.function.Predicate;

import org.mockito.internal.verification.argumentmatching.ArgumentMatchingTool;

public final class MapEntryMatcherPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return ArgumentMatchingTool.c((Map.Entry) obj);
    }
}
