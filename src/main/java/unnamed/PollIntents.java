/*
 * Builds explicit Intents that open the poll view and poll vote activities. Ids and titles are
 * carried as string extras under fixed literal keys. Both builders are static and null-check every
 * argument before creating the Intent. The class has one shared instance and a private
 * constructor, so it cannot be instantiated elsewhere.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elbelia.forum.feature.poll.ViewPollActivity;
import com.elbelia.forum.feature.poll.VotePollActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to create [Intent] for Poll feature.
 */
public final class PollIntents {

    /**
     * The only instance, created eagerly. The static methods do not need it.
     */
    @NotNull
    public static final PollIntents instance = new PollIntents();

    /**
     * Carries only the category and thread ids. The key literals are repeated in
     * createVotePollIntent, so changing a key here means changing it there and wherever the extras
     * are read.
     */
    @NotNull
    public static final Intent createViewPollIntent(@NotNull Context context, @NotNull String categoryId, @NotNull String threadId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intent intent = new Intent(context, ViewPollActivity.class);
        intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
        intent.putExtra("EXTRA_THREAD_ID", threadId);
        return intent;
    }

    @NotNull
    public static final Intent createVotePollIntent(@NotNull Context context, @NotNull String categoryId, @NotNull String categoryName, @NotNull String threadId, @NotNull String threadTitle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        // Adds the category name and thread title on top of the same two id extras used for
        // viewing.
        Intent intent = new Intent(context, VotePollActivity.class);
        intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
        intent.putExtra("EXTRA_CATEGORY_NAME", categoryName);
        intent.putExtra("EXTRA_THREAD_ID", threadId);
        intent.putExtra("EXTRA_THREAD_TITLE", threadTitle);
        return intent;
    }

    /**
     * Private, so the shared instance stays the only one.
     */
    private PollIntents() {
    }
}
