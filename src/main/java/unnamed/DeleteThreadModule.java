/*
 * Supplies the objects the delete-thread screen needs, all derived from its activity. These are
 * the failure text from string resources, the thread taken from the intent extra "EXTRA_THREAD", a
 * factory holding the service, theme manager, dispatcher, thread and message, and the view model
 * obtained through that factory. The @Named("DELETE_THREAD_FAILED") qualifier ties the message
 * provider to the factory parameter of the same name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Parcelable;

import com.elbelia.android.feature.deletethread.DeleteThreadActivity;
import com.elbelia.forum.model.SimpleThreadInfo;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elbelia.android.R;

public final class DeleteThreadModule {
    @NotNull public static final Companion Companion = new Companion(null);

    @Named("DELETE_THREAD_FAILED")
    @NotNull
    public final String getDeleteThreadFailedMessage(@NotNull DeleteThreadActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Resolves the text against the activity, so it follows the activity's current locale and
        // configuration.
        String string = activity.getString(R.string.DELETE_THREAD_FAILED);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final SimpleThreadInfo getThread(@NotNull DeleteThreadActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Parcelable extra = activity.getIntent().getParcelableExtra("EXTRA_THREAD");
        // The activity must be started with this extra, or this check throws, and the cast expects
        // a SimpleThreadInfo.
        Intrinsics.checkNotNull(extra);
        return (SimpleThreadInfo) extra;
    }

    @NotNull
    public final DeleteThreadViewModel createViewModel(@NotNull DeleteThreadActivity activity, @NotNull DeleteThreadViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The provider is scoped to the activity, so an instance kept across recreation is
        // returned, and the factory only builds a new one when none exists.
        return new androidx.lifecycle.ViewModelProvider(activity, factory).get(DeleteThreadViewModel.class);
    }

    @NotNull
    public final DeleteThreadViewModelFactory createViewModelFactory(@NotNull ForumThreadService forumThreadService, @NotNull ThemeManager themeManager, @NotNull CoroutineDispatcher dispatcher, @NotNull SimpleThreadInfo thread, @Named("DELETE_THREAD_FAILED") @NotNull String deleteThreadFailedErrorMessage) {
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(deleteThreadFailedErrorMessage, "deleteThreadFailedErrorMessage");
        return new DeleteThreadViewModelFactory(forumThreadService, themeManager, dispatcher, thread, deleteThreadFailedErrorMessage);
    }

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
