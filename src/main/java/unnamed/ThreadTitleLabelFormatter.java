/*
 * Formats a thread title into a label using the activity's title-label format string. The module
 * passes it to the view-model factory as a one-argument function. It reads the string on each call
 * rather than caching it, so the label tracks the activity's resources.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ThreadTitleLabelFormatter extends Lambda<String> implements Function1<String, String> {
    final CommunityTopicDetailActivity activity;

    ThreadTitleLabelFormatter(CommunityTopicDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String threadTitle) {
        // A null title throws here, before any string lookup.
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");

        String string;
        Intrinsics.checkNotNullExpressionValue(
            string = activity.getString(TopicDetailStrings.threadTitleLabelFormat, threadTitle),
            "getString(...)"
        );

        return string;
    }
}
