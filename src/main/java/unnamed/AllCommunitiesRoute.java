/*
 * Route handler that always answers with the community index intent from UriRouter and marks the
 * url as handled, whatever the uri or wildcards hold. The typed invoke builds the pair, and the
 * untyped invoke casts its three Object arguments and forwards them.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

final class AllCommunitiesRoute extends Lambda implements Function3 {
    /**
     * Shared stateless instance that the route table registers for the all-communities path.
     */
    public static final AllCommunitiesRoute INSTANCE = new AllCommunitiesRoute();

    AllCommunitiesRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcardList) {
        Intent intent = UriRouter.access$getAllCommunitiesIntent(UriRouter.INSTANCE, navigator.getContext());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
