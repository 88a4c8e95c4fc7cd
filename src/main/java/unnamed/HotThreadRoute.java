/*
 * Route handler that answers with the main activity's home-tab intent, fetched through UriRouter,
 * whatever the uri or wildcards are. It always marks the url as handled. The untyped bridge casts
 * its Object arguments and forwards them to the typed invoke.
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

final class HotThreadRoute extends Lambda implements Function3 {
    public static final HotThreadRoute INSTANCE = new HotThreadRoute();

    HotThreadRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getHotThreadIntent(UriRouter.INSTANCE, navigator.getContext());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
