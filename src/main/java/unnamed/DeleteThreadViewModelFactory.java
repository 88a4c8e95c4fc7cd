package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.model.SimpleThreadInfo;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Held by no file of the first commit; written from DeleteThreadModule's calls (another version's
 * Compose delete screen, DeleteThreadActivity): builds the DeleteThreadViewModel with the five
 * values the module hands it, as the tree's other view model factories do.
 */
public final class DeleteThreadViewModelFactory implements ViewModelProvider.Factory {
    private final ForumThreadService forumThreadService;
    private final ThemeManager themeManager;
    private final CoroutineDispatcher dispatcher;
    private final SimpleThreadInfo thread;
    private final String deleteThreadFailedErrorMessage;

    public DeleteThreadViewModelFactory(ForumThreadService forumThreadService, ThemeManager themeManager,
            CoroutineDispatcher dispatcher, SimpleThreadInfo thread, String deleteThreadFailedErrorMessage) {
        this.forumThreadService = forumThreadService;
        this.themeManager = themeManager;
        this.dispatcher = dispatcher;
        this.thread = thread;
        this.deleteThreadFailedErrorMessage = deleteThreadFailedErrorMessage;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DeleteThreadViewModel.class)) {
            return (T) new DeleteThreadViewModel(forumThreadService, themeManager, dispatcher, thread,
                    deleteThreadFailedErrorMessage);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
