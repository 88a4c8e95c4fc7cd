/*
 * Route handler that opens the connection list activity on the tab named by the last wildcard. It
 * calls ConnectionListActivity's companion directly instead of going through UriRouter, and it
 * always reports the url as handled.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.forum.feature.connection.ConnectionListActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

final class FollowerRoute extends Lambda implements Function3 {
    public static final FollowerRoute INSTANCE = new FollowerRoute();

    FollowerRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        // At least one wildcard is required here, since last() throws NoSuchElementException on an
        // empty list.
        Intent intent = ConnectionListActivity.Companion.createIntentWithTab(navigator.getContext(), CollectionsKt.last(wildcards));
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
