/*
 * Route handler for composing a private message. It passes the navigator's context and session to
 * UriRouter, which returns the compose screen when the session is logged in. Otherwise it returns
 * a login intent built with the compose intent as its next step. The url always counts as handled.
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

final class ComposeMessageRoute extends Lambda implements Function3 {
    public static final ComposeMessageRoute INSTANCE = new ComposeMessageRoute();

    ComposeMessageRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getComposeMessageIntent(UriRouter.INSTANCE, navigator.getContext(), navigator.getSessionService());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
