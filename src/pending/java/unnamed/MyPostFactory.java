/*
 * A Dagger factory that builds a MyPostPresenter. It pulls one value from each of six providers
 * and hands them, with the held module, to the module's providePresenter, whose result is checked
 * for null. The constructor and create only store the providers, so nothing is resolved until get
 * runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.mypost.MyPostPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPostFactory implements Factory<MyPostPresenter> {

    private final MyPostModule module;

    /**
     * The six providers feed get's call in declaration order: MyPostsProvider, SessionService,
     * ObservableTransformerProvider, SessionStorage, CoroutineDispatcher, then the post type
     * string; that order must match provideMyPost's parameters.
     */
    private final Provider<MyPostsProvider> viewProvider;

    private final Provider<SessionService> dataSourceProvider;

    private final Provider<ObservableTransformerProvider> mapperProvider;

    private final Provider<SessionStorage> useCaseProvider;

    private final Provider<CoroutineDispatcher> schedulerProvider;

    /**
     * Read on each get like the others, so a provider that yields a different string per call
     * gives each presenter its own post type.
     */
    private final Provider<String> postType;

    public MyPostFactory(MyPostModule module, Provider<MyPostsProvider> viewProvider, Provider<SessionService> dataSourceProvider, Provider<ObservableTransformerProvider> mapperProvider, Provider<SessionStorage> useCaseProvider, Provider<CoroutineDispatcher> schedulerProvider, Provider<String> postType) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.postType = postType;
    }

    @Override
    public MyPostPresenter get() {
        // Each get calls every provider again, so unless those providers are scoped, each
        // presenter receives fresh dependencies.
        return provideMyPost(module, viewProvider.get(), dataSourceProvider.get(), mapperProvider.get(), useCaseProvider.get(), schedulerProvider.get(), postType.get());
    }

    public static MyPostFactory create(MyPostModule module, Provider<MyPostsProvider> viewProvider, Provider<SessionService> dataSourceProvider, Provider<ObservableTransformerProvider> mapperProvider, Provider<SessionStorage> useCaseProvider, Provider<CoroutineDispatcher> schedulerProvider, Provider<String> postType) {
        // A static counterpart to the constructor that adds no checks.
        return new MyPostFactory(module, viewProvider, dataSourceProvider, mapperProvider, useCaseProvider, schedulerProvider, postType);
    }

    /**
     * Static entry that lets callers build the presenter without a factory instance. The module's
     * result goes through Preconditions.checkNotNull, so providePresenter is expected never to
     * return null.
     */
    public static MyPostPresenter provideMyPost(MyPostModule module, MyPostsProvider view, SessionService dataSource, ObservableTransformerProvider mapper, SessionStorage useCase, CoroutineDispatcher scheduler, String postType) {
        return Preconditions.checkNotNull(module.providePresenter(view, dataSource, mapper, useCase, scheduler, postType));
    }

}
