/*
 * Dagger factory that builds LapakPostFormMapper from a LapakApi and an AnalyticsTracker4. Callers
 * either keep the factory from create and call get, or pass values they already hold to
 * newInstance.
 */
package unnamed;

import com.elbelia.core.data.api.LapakApi;
import com.elbelia.core.data.model.form.LapakPostForm;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LapakPostFormMapper from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudLapakDataSourceFactory implements Factory<LapakPostFormMapper> {
    private final Provider<LapakApi> lapakApiProvider;
    private final Provider<AnalyticsTracker4> analyticsTracker4Provider;

    public CloudLapakDataSourceFactory(Provider<LapakApi> lapakApiProvider, Provider<AnalyticsTracker4> analyticsTracker4Provider) {
        this.lapakApiProvider = lapakApiProvider;
        this.analyticsTracker4Provider = analyticsTracker4Provider;
    }

    public static CloudLapakDataSourceFactory create(Provider<LapakApi> lapakApiProvider, Provider<AnalyticsTracker4> analyticsTracker4Provider) {
        return new CloudLapakDataSourceFactory(lapakApiProvider, analyticsTracker4Provider);
    }

    /**
     * The arguments follow the LapakPostFormMapper constructor's order, LapakApi first and the
     * tracker second.
     */
    public static LapakPostFormMapper newInstance(LapakApi lapakApi, AnalyticsTracker4 analyticsTracker4) {
        return new LapakPostFormMapper(lapakApi, analyticsTracker4);
    }

    @Override
    public LapakPostFormMapper get() {
        // Arguments are evaluated left to right, so the LapakApi provider is read before the
        // tracker provider on every call.
        return newInstance(lapakApiProvider.get(), analyticsTracker4Provider.get());
    }
}
