/*
 * Dagger factory that produces the form data source for Lapak posts. Each get() pulls a mapper
 * from its provider and passes it, with the stored module, to the static provider method.
 */
package unnamed;

import com.elbelia.core.data.model.form.LapakPostForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LapakPostFormFactory implements Factory<FormDataSource<Product, LapakPostForm>> {
    private final PostSourceModule module;

    private final Provider<LapakPostFormMapper> dataProvider;

    public LapakPostFormFactory(PostSourceModule module, Provider<LapakPostFormMapper> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    /**
     * Static creation helper that does the same as the constructor.
     */
    public static LapakPostFormFactory create(PostSourceModule module,
        Provider<LapakPostFormMapper> dataProvider) {
        return new LapakPostFormFactory(module, dataProvider);
    }

    /**
     * The module builds the binding from the mapper, and the result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static FormDataSource<Product, LapakPostForm> provideLapakPostForm(PostSourceModule module,
        LapakPostFormMapper data) {
        return Preconditions.checkNotNull(module.provideCloudLapakBinding(data));
    }

    @Override
    public FormDataSource<Product, LapakPostForm> get() {
        // A mapper is requested from the provider on every call, so whether instances are shared
        // depends on the provider passed in.
        return provideLapakPostForm(module, dataProvider.get());
    }
}
