/*
 * Supplies the FormDataSource over Product and LapakPostForm. get() fetches a LocalLapakDataSource
 * and runs it through PostSourceModule.provideLocalLapakDataSource, refusing a null result.
 */
package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;
import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FormDataSource from PostSourceModule.provideLocalLapakDataSource,
 * with fresh values from its providers on each get().
 */
public final class ProvideLocalLapakDataSourceFactory implements Factory<FormDataSource<Product, LapakPostForm>> {
    /**
     * Module reference held for the factory's lifetime; every lookup goes through it.
     */
    private final PostSourceModule module;
    /**
     * Only asked inside get(), so building the factory obtains no data source.
     */
    private final Provider<LocalLapakDataSource> localLapakDataSourceProvider;

    public ProvideLocalLapakDataSourceFactory(PostSourceModule module, Provider<LocalLapakDataSource> localLapakDataSourceProvider) {
        this.module = module;
        this.localLapakDataSourceProvider = localLapakDataSourceProvider;
    }

    public static ProvideLocalLapakDataSourceFactory create(PostSourceModule module, Provider<LocalLapakDataSource> localLapakDataSourceProvider) {
        return new ProvideLocalLapakDataSourceFactory(module, localLapakDataSourceProvider);
    }

    /**
     * Callers see only FormDataSource<Product, LapakPostForm>, whatever concrete class the module
     * builds; a null return makes checkNotNullFromProvides throw NullPointerException.
     */
    public static FormDataSource<Product, LapakPostForm> provideLocalLapakDataSource(PostSourceModule module, LocalLapakDataSource localLapakDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalLapakDataSource(localLapakDataSource));
    }

    @Override
    public FormDataSource<Product, LapakPostForm> get() {
        // The provider runs first and the module second; nothing is cached, so repeated calls
        // repeat both steps.
        return provideLocalLapakDataSource(module, localLapakDataSourceProvider.get());
    }
}
