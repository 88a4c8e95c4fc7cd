/*
 * Dagger factory that supplies the item-filter predicate by delegating to a SearchThreadModule;
 * get() and providePredicate() both end in the module's provideItemFilter().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;

public final class FilterPredicateFactory implements Factory<Function1<Object, Boolean>> {
    private final SearchThreadModule source;

    public FilterPredicateFactory(SearchThreadModule source) {
        this.source = source;
    }

    public static FilterPredicateFactory create(SearchThreadModule source) {
        return new FilterPredicateFactory(source);
    }

    public static Function1<Object, Boolean> providePredicate(SearchThreadModule instance) {
        // checkNotNull throws if the module returns null, so callers never receive a null
        // predicate.
        return Preconditions.checkNotNull(instance.provideItemFilter());
    }

    @Override
    public Function1<Object, Boolean> get() {
        return providePredicate(this.source);
    }
}
