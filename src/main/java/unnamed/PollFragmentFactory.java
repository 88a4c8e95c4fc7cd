/*
 * Builds poll fragments with their arguments preset in a Bundle: one fragment shows a poll in a
 * thread and the other is the form that creates a poll. The factory holds no state and is reached
 * only through its singleton instance.
 */
package unnamed;

import android.os.Bundle;

import com.elbelia.forum.feature.poll.PollFragment;
import com.elbelia.forum.feature.poll.VotePollFormFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PollFragmentFactory {
    @NotNull
    public static final PollFragmentFactory instance = new PollFragmentFactory();

    private PollFragmentFactory() {
    }

    @NotNull
    public final PollFragment newPollFragment(@NotNull String categoryId, @NotNull String threadId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        // A new fragment is created on every call, and only the category and thread ids are passed
        // to it.
        PollFragment instance = new PollFragment();

        // The fragment finds these values only under the exact same key strings, so a key renamed
        // here must also be renamed where it is read.
        Bundle args = new Bundle();
        args.putString("ARGUMENT_CATEGORY_ID", categoryId);
        args.putString("ARGUMENT_THREAD_ID", threadId);
        instance.setArguments(args);
        return instance;
    }

    @NotNull
    public final VotePollFormFragment newPollCreateFragment(
            @NotNull String categoryId,
            @NotNull String categoryName,
            @NotNull String threadId,
            @NotNull String threadTitle) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        // Uses the same keys as newPollFragment, plus the category name and thread title that only
        // the form receives.
        VotePollFormFragment instance = new VotePollFormFragment();

        Bundle args = new Bundle();
        args.putString("ARGUMENT_CATEGORY_ID", categoryId);
        args.putString("ARGUMENT_CATEGORY_NAME", categoryName);
        args.putString("ARGUMENT_THREAD_ID", threadId);
        args.putString("ARGUMENT_THREAD_TITLE", threadTitle);
        instance.setArguments(args);
        return instance;
    }

}
