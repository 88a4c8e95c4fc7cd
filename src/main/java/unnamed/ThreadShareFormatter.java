/*
 * Builds share text by filling a thread title into the activity's share format string. The module
 * hands it to the view-model factory as a function. The string is read from the activity each
 * time, so the result follows the activity's current resources.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ThreadShareFormatter extends Lambda<String> implements Function1<String, String> {
    final CommunityTopicDetailActivity activity;

    ThreadShareFormatter(CommunityTopicDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String threadTitle) {
        // The title is the only format argument; a null is rejected before the lookup.
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");

        String string;
        Intrinsics.checkNotNullExpressionValue(
            string = activity.getString(TopicDetailStrings.threadShareFormat, threadTitle),
            "getString(...)"
        );

        return string;
    }
}
