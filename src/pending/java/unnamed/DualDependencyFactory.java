package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualDependencyFactory implements Factory<PostFormAdapter> {

    private final Provider<PostFormDataSource> firstProvider;

    private final Provider<ThreadPreviewApi> secondProvider;

    public DualDependencyFactory(Provider<PostFormDataSource> firstProvider, Provider<ThreadPreviewApi> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(Provider<PostFormDataSource> provider1, Provider<ThreadPreviewApi> provider2) {
        return new DualDependencyFactory(provider1, provider2);
    }

    /**
     * Lets callers build the adapter directly from ready instances without providers.
     */
    public static PostFormAdapter newInstance(PostFormDataSource first, ThreadPreviewApi second) {
        return new PostFormAdapter(first, second);
    }

    @Override
    public PostFormAdapter get() {
        // Both providers are asked on every call, so each get() builds a new adapter.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
