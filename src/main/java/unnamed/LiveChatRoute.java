/*
 * Route handler that opens live chat for the channel id in the first wildcard. UriRouter always
 * tags that intent with the push notification referrer. An empty wildcard list gives a null
 * intent, but the url is still marked handled, so nothing launches and openUrl returns true.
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

final class LiveChatRoute extends Lambda implements Function3 {
    public static final LiveChatRoute INSTANCE = new LiveChatRoute();

    LiveChatRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri url, @NotNull List<String> wildcards) {
        Intent intent = !wildcards.isEmpty()
            ? UriRouter.access$getLiveChatIntent(UriRouter.INSTANCE, navigator.getContext(), wildcards) : null;
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
