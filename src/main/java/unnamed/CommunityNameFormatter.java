/*
 * Turns a community name into display text by filling it into the activity's community-name format
 * string. The topic detail module hands it to the view-model factory as a one-argument function.
 * It looks the string up on the activity on every call, so it follows the activity's current
 * resources.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class CommunityNameFormatter extends Lambda<String> implements Function1<String, String> {
    final CommunityTopicDetailActivity activity;

    CommunityNameFormatter(CommunityTopicDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String communityName) {
        // The name is the only format argument, so it must not be null; this check throws before
        // any lookup happens.
        Intrinsics.checkNotNullParameter(communityName, "communityName");

        String string;
        Intrinsics.checkNotNullExpressionValue(
            string = activity.getString(TopicDetailStrings.communityNameFormat, communityName),
            "getString(...)"
        );

        return string;
    }
}
