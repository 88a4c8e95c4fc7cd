/*
 * Route handler that opens a private message conversation. The last wildcard goes to
 * UriRouter.getMainSectionIntent as the conversation id, and that method returns the main
 * activity's pm intent. When the session is logged out, it returns a login intent leading to that
 * pm intent instead.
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
import kotlin.collections.CollectionsKt;

final class MessageViewRoute extends Lambda implements Function3 {
    public static final MessageViewRoute INSTANCE = new MessageViewRoute();

    MessageViewRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        // At least one wildcard is required, because last() throws on an empty list.
        Intent intent = UriRouter.getMainSectionIntent(UriRouter.INSTANCE, navigator.getContext(),
            navigator.getSessionService(), CollectionsKt.last(wildcards));
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
