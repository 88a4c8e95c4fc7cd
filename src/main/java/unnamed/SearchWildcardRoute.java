/*
 * Route handler registered for search paths with a trailing segment; its body is the same as
 * SearchRoute's. A first wildcard of "username" with a non-blank q switches to user search, and
 * "forum" with a non-blank q searches threads for q. The url always counts as handled.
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

final class SearchWildcardRoute extends Lambda implements Function3 {
    public static final SearchWildcardRoute INSTANCE = new SearchWildcardRoute();

    SearchWildcardRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = UriRouter.access$getSearchIntent(UriRouter.INSTANCE, navigator.getContext(), wildcards, uri);
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
