/*
 * Wraps a user string in the activity's user-label format string. The module supplies it to the
 * view-model factory as a function. Each call reads the format from the activity again, so the
 * label follows the current resources.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class UserLabelFormatter extends Lambda<String> implements Function1<String, String> {
    final CommunityTopicDetailActivity activity;

    UserLabelFormatter(CommunityTopicDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String user) {
        // The user string is the single format argument; a null is rejected here.
        Intrinsics.checkNotNullParameter(user, "user");

        String string;
        Intrinsics.checkNotNullExpressionValue(
            string = activity.getString(TopicDetailStrings.userLabelFormat, user),
            "getString(...)"
        );

        return string;
    }
}
