/*
 * Dagger factory for a ForumEditorPresenter, holding the module and nine providers. Each get call
 * resolves every provider and passes the results to the module's provideForumEditorPresenter.
 * create and the constructor produce the same factory, and provideInstance can be called directly
 * with dependencies that are already resolved. If the module returns null,
 * checkNotNullFromProvides throws, so get never yields null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.editor.EditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForumEditorPresenterFactory implements Factory<ForumEditorPresenter> {
    /**
     * The module does the actual construction; this factory only gathers its arguments.
     */
    private final ForumEditorModule module;
    private final Provider<EditorFragment> editorFragmentProvider;
    private final Provider<ForumThreadService> forumThreadServiceProvider;
    private final Provider<SubscribeService> subscribeServiceProvider;
    private final Provider<SessionService> sessionServiceProvider;
    private final Provider<ThemeManager> themeManagerProvider;
    private final Provider<GeneralService> generalServiceProvider;
    private final Provider<CoroutineDispatcher> appDispatcherProvider;
    private final Provider<ObservableTransformerProvider> transformerProvider;
    private final Provider<SearchService> searchServiceProvider;

    /**
     * Providers are stored in the order the module method takes them: fragment, forum thread
     * service, subscribe, session, theme, general, dispatcher, transformer and search.
     */
    public ForumEditorPresenterFactory(ForumEditorModule module, Provider<EditorFragment> provider, Provider<ForumThreadService> provider2, Provider<SubscribeService> provider3, Provider<SessionService> provider4, Provider<ThemeManager> provider5, Provider<GeneralService> provider6, Provider<CoroutineDispatcher> provider7, Provider<ObservableTransformerProvider> provider8, Provider<SearchService> provider9) {
        this.module = module;
        this.editorFragmentProvider = provider;
        this.forumThreadServiceProvider = provider2;
        this.subscribeServiceProvider = provider3;
        this.sessionServiceProvider = provider4;
        this.themeManagerProvider = provider5;
        this.generalServiceProvider = provider6;
        this.appDispatcherProvider = provider7;
        this.transformerProvider = provider8;
        this.searchServiceProvider = provider9;
    }

    public static ForumEditorPresenterFactory create(ForumEditorModule module, Provider<EditorFragment> provider, Provider<ForumThreadService> provider2, Provider<SubscribeService> provider3, Provider<SessionService> provider4, Provider<ThemeManager> provider5, Provider<GeneralService> provider6, Provider<CoroutineDispatcher> provider7, Provider<ObservableTransformerProvider> provider8, Provider<SearchService> provider9) {
        return new ForumEditorPresenterFactory(module, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Static, so a presenter can be made from resolved dependencies without a factory instance.
     */
    public static ForumEditorPresenter provideInstance(ForumEditorModule module, EditorFragment editorFragment, ForumThreadService forumThreadService, SubscribeService subscribeService, SessionService sessionService, ThemeManager themeManager, GeneralService generalService, CoroutineDispatcher appDispatcher, ObservableTransformerProvider observableTransformerProvider, SearchService searchService) {
        return Preconditions.checkNotNullFromProvides(module.provideForumEditorPresenter(editorFragment, forumThreadService, subscribeService, sessionService, themeManager, generalService, appDispatcher, observableTransformerProvider, searchService));
    }

    @Override
    public ForumEditorPresenter get() {
        // Every provider is read again on each call, so whether a later get shares dependencies
        // with an earlier one depends on how each provider is scoped.
        return provideInstance(this.module, this.editorFragmentProvider.get(), this.forumThreadServiceProvider.get(), this.subscribeServiceProvider.get(), this.sessionServiceProvider.get(), this.themeManagerProvider.get(), this.generalServiceProvider.get(), this.appDispatcherProvider.get(), this.transformerProvider.get(), this.searchServiceProvider.get());
    }
}
