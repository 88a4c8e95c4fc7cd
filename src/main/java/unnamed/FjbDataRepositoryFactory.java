/*
 * Injection factory for FjbDataRepository in which create and the constructor only store the two
 * providers. The work happens in get, which resolves them and delegates to newInstance, the same
 * entry point that builds the repository directly from ready values.
 */
package unnamed;

import com.elbelia.core.data.model.form.FjbPostForm;
import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new FjbDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class FjbDataRepositoryFactory implements Factory<FjbDataRepository> {
    private final Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbPostRepositoryProvider;
    private final Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbPostRepository2Provider;

    public FjbDataRepositoryFactory(Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbPostRepositoryProvider, Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbPostRepository2Provider) {
        this.fjbPostRepositoryProvider = fjbPostRepositoryProvider;
        this.fjbPostRepository2Provider = fjbPostRepository2Provider;
    }

    public static FjbDataRepositoryFactory create(Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbPostRepositoryProvider, Provider<FjbPostRepository<FjbThread, FjbPostForm>> fjbPostRepository2Provider) {
        return new FjbDataRepositoryFactory(fjbPostRepositoryProvider, fjbPostRepository2Provider);
    }

    /**
     * Builds the repository without providers, and the argument order matches the repository
     * constructor's.
     */
    public static FjbDataRepository newInstance(FjbPostRepository<FjbThread, FjbPostForm> fjbPostRepository, FjbPostRepository<FjbThread, FjbPostForm> fjbPostRepository2) {
        return new FjbDataRepository(fjbPostRepository, fjbPostRepository2);
    }

    @Override
    public FjbDataRepository get() {
        // Resolves the first provider before the second and passes them in that order. Swapping
        // them would swap the two sources, since their shared type cannot catch the mistake.
        return newInstance(fjbPostRepositoryProvider.get(), fjbPostRepository2Provider.get());
    }
}
