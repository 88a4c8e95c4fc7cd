/*
 * Provider helper that asks DeleteThreadModule to build a DeleteThreadViewModelFactory from the
 * given dependencies and thread info, and fails through checkNotNullFromProvides if the module
 * returns null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.model.SimpleThreadInfo;
import dagger.internal.Preconditions;

public final class ThreadDetailFactory {
    public static DeleteThreadViewModelFactory createSupport(DeleteThreadModule module, ForumThreadService threadService, ThemeManager themeManager, CoroutineDispatcher dispatcher, SimpleThreadInfo threadInfo, String str) {
        return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(threadService, themeManager, dispatcher, threadInfo, str));
    }
}
