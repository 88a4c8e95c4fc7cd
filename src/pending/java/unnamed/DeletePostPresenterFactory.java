/*
 * Dagger factory for DeletePostPresenter that holds the module and three providers. Each get()
 * pulls a DeletePostFormFragment, a ForumThreadService and a CoroutineDispatcher from them and
 * hands these to the module's provideDeletePostPresenter. Nothing is cached here, so every get()
 * asks the providers and the module again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.thread.detail.deletepost.DeletePostFormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeletePostPresenterFactory implements Factory<DeletePostPresenter> {
    private final DeletePostModule module;
    /**
     * Despite its name, it supplies the DeletePostFormFragment.
     */
    private final Provider<DeletePostFormFragment> presenterProvider;
    private final Provider<ForumThreadService> interactorProvider;
    private final Provider<CoroutineDispatcher> sessionProvider;

    public DeletePostPresenterFactory(DeletePostModule module, Provider<DeletePostFormFragment> presenterProvider,
            Provider<ForumThreadService> interactorProvider, Provider<CoroutineDispatcher> sessionProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DeletePostPresenterFactory create(DeletePostModule module, Provider<DeletePostFormFragment> presenterProvider,
            Provider<ForumThreadService> interactorProvider, Provider<CoroutineDispatcher> sessionProvider) {
        return new DeletePostPresenterFactory(module, presenterProvider, interactorProvider, sessionProvider);
    }

    /**
     * Needs no factory instance. A null from the module makes checkNotNullFromProvides throw
     * rather than return it.
     */
    public static DeletePostPresenter provideDeletePostPresenter(DeletePostModule module, DeletePostFormFragment deletePostFormFragment, ForumThreadService forumThreadService, CoroutineDispatcher appDispatcher) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.provideDeletePostPresenter(deletePostFormFragment, forumThreadService, appDispatcher));
    }

    @Override
    public DeletePostPresenter get() {
        // Provider values are fetched in argument order: fragment, service, then dispatcher.
        return provideDeletePostPresenter(this.module, this.presenterProvider.get(), this.interactorProvider.get(), this.sessionProvider.get());
    }
}
