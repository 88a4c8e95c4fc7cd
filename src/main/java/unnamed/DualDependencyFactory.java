/*
 * Dagger factory for PostFormAdapter. get pulls a ThreadApi and a ThreadPreviewApi from the two
 * providers on every call and passes them to newInstance, which can also be called directly
 * without providers. create is the static entry point that wraps the providers.
 */
package unnamed;

import com.elbelia.core.data.api.ThreadApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualDependencyFactory implements Factory<PostFormAdapter> {

    private final Provider<ThreadApi> firstProvider;

    private final Provider<ThreadPreviewApi> secondProvider;

    public DualDependencyFactory(Provider<ThreadApi> firstProvider, Provider<ThreadPreviewApi> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(Provider<ThreadApi> provider1, Provider<ThreadPreviewApi> provider2) {
        return new DualDependencyFactory(provider1, provider2);
    }

    public static PostFormAdapter newInstance(ThreadApi first, ThreadPreviewApi second) {
        return new PostFormAdapter(first, second);
    }

    @Override
    public PostFormAdapter get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
