/*
 * Dagger factory for HotTopicService. get() pulls a repository from its provider and passes it to
 * the module's createHotTopicService. checkNotNullFromProvides throws if the module returns null.
 * The static create and provideInstance let the surrounding component build the factory or run the
 * provision without holding an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHotTopicServiceFactory implements Factory<HotTopicService> {
    private final ObjectFactory module;
    private final Provider<HotTopicRepository> repositoryProvider;

    public ProvideHotTopicServiceFactory(ObjectFactory module, Provider<HotTopicRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideHotTopicServiceFactory create(ObjectFactory module, Provider<HotTopicRepository> repositoryProvider) {
        return new ProvideHotTopicServiceFactory(module, repositoryProvider);
    }

    @Override
    public HotTopicService get() {
        return ProvideHotTopicServiceFactory.provideInstance(this.module, this.repositoryProvider.get());
    }

    public static HotTopicService provideInstance(ObjectFactory module, HotTopicRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.createHotTopicService(repository));
    }
}
