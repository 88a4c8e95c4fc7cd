/*
 * Supplies the item predicate from ApiModule: get and the static provideFilter both call
 * provideAdsFilter and throw if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;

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
        return Preconditions.checkNotNull(apiModule.provideAdsFilter());
    }
}
