package unnamed;

/**
 * Dagger-style factory that delegates to the module.
 */
public final class FilterPredicateFactory implements BindingFactory<UnaryFunction<Object, Boolean>> {
    private final SearchThreadModule source;

    public FilterPredicateFactory(SearchThreadModule source) {
        this.source = source;
    }

    public static FilterPredicateFactory create(SearchThreadModule source) {
        return new FilterPredicateFactory(source);
    }

    public static UnaryFunction<Object, Boolean> providePredicate(SearchThreadModule instance) {
        return Preconditions2.checkNotNull(instance.provideItemFilter());
    }

    @Override
    public UnaryFunction<Object, Boolean> get() {
        // Asks the module on every call; nothing is cached here.
        return providePredicate(this.source);
    }
}
