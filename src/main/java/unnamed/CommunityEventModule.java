/*
 * Builds the forum thread that the event-creation screen works on from its activity's intent
 * extras, then builds that screen's view model around the thread. The thread id, title and
 * community extras must all be present. Each is passed to checkNotNull, which throws when an extra
 * is missing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Parcelable;

import com.elbelia.feature.communityevent.create.CreateEventActivity;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityEventModule {
    @NotNull
    public final ForumThread provideCreateEventThread(@NotNull CreateEventActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String threadId = activity.getIntent().getStringExtra("EXTRA_THREAD_ID");
        // getStringExtra gives null for an absent extra, so a screen started without
        // EXTRA_THREAD_ID fails here rather than building a thread with no id.
        Intrinsics.checkNotNull(threadId);
        Thread.AbstractBuilder<ForumThread.ForumThreadBuilder> builder = new ForumThread.ForumThreadBuilder(threadId);
        String threadTitle = activity.getIntent().getStringExtra("EXTRA_THREAD_TITLE");
        Intrinsics.checkNotNull(threadTitle);
        Thread.AbstractBuilder titledBuilder = builder.withTitle(threadTitle);
        Category.Companion companion = Category.Companion;
        // The extra must be a Category, because any other Parcelable fails the cast below with a
        // ClassCastException.
        Parcelable community = activity.getIntent().getParcelableExtra("EXTRA_COMMUNITY");
        Intrinsics.checkNotNull(community);
        // Only the community id is passed to the category; the rest uses defaults
        return ((ForumThread.ForumThreadBuilder) titledBuilder.withCategory(Category.Companion.create(null, ((Category) community).getId(), null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))).build();
    }

    @NotNull
    public final CreateEventViewModel provideCreateEventViewModel(@NotNull ThemeManager themeManager, @NotNull CoroutineDispatcher dispatcher, @NotNull CommunityService communityService, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(thread, "thread");
        // The view model is created directly rather than through a ViewModelProvider, so each call
        // yields a new instance.
        return new CreateEventViewModel(themeManager, dispatcher, communityService, thread);
    }
}
