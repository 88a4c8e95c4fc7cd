package unnamed;

/**
 * Each get() call returns the Function1 from ApiModule.provideAdsFilter, with no caching.
 */
public final class AdsFilterFactory implements Factory<Function1<Object, Boolean>> {
    private final ApiModule module;

    public AdsFilterFactory(ApiModule apiModule) {
        this.module = apiModule;
    }

    @Override
    public Function1<Object, Boolean> get() {
        return provideFilter(this.module);
    }

    public static AdsFilterFactory create(ApiModule apiModule) {
        return new AdsFilterFactory(apiModule);
    }

    public static Function1<Object, Boolean> provideFilter(ApiModule apiModule) {
        return Preconditions2.checkNotNull(apiModule.provideAdsFilter());
    }
}
