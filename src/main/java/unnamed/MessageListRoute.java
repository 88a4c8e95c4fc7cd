/*
 * Route handler for the private message list. UriRouter builds the list intent with the argument
 * "0" and, when the session is logged out, replaces it with a login intent that carries it as the
 * next step. The uri and wildcards are ignored, and the url always counts as handled.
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

final class MessageListRoute extends Lambda implements Function3 {
    public static final MessageListRoute INSTANCE = new MessageListRoute();

    MessageListRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getMessageListIntent(UriRouter.INSTANCE, navigator.getContext(), navigator.getSessionService());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
