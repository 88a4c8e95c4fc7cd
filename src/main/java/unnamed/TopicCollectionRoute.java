/*
 * Route handler for the hot topic collection screen. It reads the status query parameter and opens
 * the collection filtered to active topics when the value is exactly "active", or to all topics
 * otherwise. Wildcards are ignored, and the url always counts as handled.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivity;
import com.elbelia.forum.model.enums.HotTopicStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

final class TopicCollectionRoute extends Lambda implements Function3 {
    public static final TopicCollectionRoute INSTANCE = new TopicCollectionRoute();

    TopicCollectionRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        String status = uri.getQueryParameter("status");
        Intent intent;
        // The comparison is case-sensitive, so status=Active, a missing parameter or any other
        // value takes the ALL branch.
        if (status != null && status.equals("active")) {
            intent = HotTopicsCollectionActivity.Companion
                .newIntent(navigator.getContext(), HotTopicStatus.ACTIVE);
        } else {
            intent = HotTopicsCollectionActivity.Companion
                .newIntent(navigator.getContext(), HotTopicStatus.ALL);
        }

        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
