/*
 * Creates ThreadHistoryViewModel instances for ViewModelProvider from three dependencies fixed
 * when the factory is constructed.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.threadhistory.ThreadHistoryViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

/** Makes the thread history screen's view model over the services ThreadHistoryModule gives it. */
public final class ThreadHistoryViewModelFactory implements ViewModelProvider.Factory {
    private final ForumThreadService forumThreadService;
    private final SessionStorage sessionStorage;
    private final CoroutineDispatcher dispatcher;

    /**
     * Every view model this factory creates shares these same three objects.
     */
    public ThreadHistoryViewModelFactory(ForumThreadService forumThreadService, SessionStorage sessionStorage,
                                         CoroutineDispatcher dispatcher) {
        this.forumThreadService = forumThreadService;
        this.sessionStorage = sessionStorage;
        this.dispatcher = dispatcher;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always builds a ThreadHistoryViewModel. The cast is unchecked, so
        // a request for an unrelated class fails with ClassCastException where the caller uses the
        // result.
        return (T) new ThreadHistoryViewModel(forumThreadService, sessionStorage, dispatcher);
    }
}
