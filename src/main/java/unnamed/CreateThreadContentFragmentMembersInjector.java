/*
 * Static setters that write dependencies straight into CreateThreadContentFragment's fields, one
 * field per method.
 */
package unnamed;

import com.elbelia.forum.feature.createthread.CreateThreadContentFragment;
import com.elbelia.forum.feature.createthread.CreateThreadContentPresenter;

public final class CreateThreadContentFragmentMembersInjector {
    public static void injectAnalytics(CreateThreadContentFragment instance, ElbeliaAnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * Sets the eventTracker field, not a presenter, so choose the method by parameter type rather
     * than by its name.
     */
    public static void injectPresenter(CreateThreadContentFragment instance, CreateThreadAnalytics eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * Sets postExecutionThread.
     */
    public static void injectNavigator(CreateThreadContentFragment instance, PostExecutionThread postExecutionThread) {
        instance.postExecutionThread = postExecutionThread;
    }

    /**
     * Sets the presenter field.
     */
    public static void injectAdapter(CreateThreadContentFragment instance, CreateThreadContentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionStorage(CreateThreadContentFragment instance, SessionStorage sessionStorage) {
        instance.sessionStorage = sessionStorage;
    }

    /**
     * Stores a ForumRepository in the threadExecutor field.
     */
    public static void injectThemeManager(CreateThreadContentFragment instance, ForumRepository threadExecutor) {
        instance.threadExecutor = threadExecutor;
    }
}
