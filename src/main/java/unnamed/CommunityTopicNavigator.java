/*
 * Opens a community topic's detail screen from the topic's community id and topic id, passing the
 * caller's highlight flag through unchanged; no state is kept.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommunityTopicNavigator implements CommunityTopicNavigation {

    @Override
    public void openTopic(@NotNull Context context, @NotNull CommunityTopic topic, boolean highlight) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(topic, "topic");
        context.startActivity(
                CommunityTopicDetailActivity.Launcher.createIntent(context, topic.getCommunityId(), highlight, topic.getTopicId())
        );
    }

    /**
     * Package-private; NavigatorFactory.createCommunityTopicNavigation builds a new one on each
     * call.
     */
    CommunityTopicNavigator() {}
}
