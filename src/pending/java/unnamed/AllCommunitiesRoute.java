package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

/**
 * Route for "/forum/all". It ignores the URI and wildcards and always opens all communities.
 */
final class AllCommunitiesRoute extends ve6 implements u35 {
    public static final AllCommunitiesRoute INSTANCE = new AllCommunitiesRoute();

    AllCommunitiesRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcardList) {
        Intent intent = UriRouter.access$getAllCommunitiesIntent(UriRouter.INSTANCE, navigator.getContext());
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
