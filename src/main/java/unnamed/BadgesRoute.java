/*
 * Route handler that ignores the uri and wildcards and answers with the badge list intent that
 * UriRouter builds for the navigator's context. It always reports the url as handled, and the
 * untyped invoke only casts its arguments and forwards them to the typed one.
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

final class BadgesRoute extends Lambda implements Function3 {
    public static final BadgesRoute INSTANCE = new BadgesRoute();

    BadgesRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getBadgeListIntent(UriRouter.INSTANCE, navigator.getContext());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
