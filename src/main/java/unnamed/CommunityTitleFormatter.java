/*
 * Builds a community title by filling the given community name into the activity's title format
 * string. The module passes it to the view-model factory as a function. The string is looked up on
 * each call, not cached, so it always matches the activity's current resources.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class CommunityTitleFormatter extends Lambda<String> implements Function1<String, String> {
    final CommunityTopicDetailActivity activity;

    CommunityTitleFormatter(CommunityTopicDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String communityName) {
        // A null name is rejected here before the string lookup.
        Intrinsics.checkNotNullParameter(communityName, "communityName");

        String string;
        Intrinsics.checkNotNullExpressionValue(
            string = activity.getString(TopicDetailStrings.communityTitleFormat, communityName),
            "getString(...)"
        );

        return string;
    }
}
