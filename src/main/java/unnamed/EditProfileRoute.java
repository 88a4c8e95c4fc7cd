/*
 * Route handler for editing the profile. UriRouter builds the edit screen intent and swaps in a
 * login intent carrying it as the next step when the session is not logged in. The uri and
 * wildcards are ignored, and the result is always marked handled.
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

final class EditProfileRoute extends Lambda implements Function3 {
    public static final EditProfileRoute INSTANCE = new EditProfileRoute();

    EditProfileRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getEditProfileIntent(UriRouter.INSTANCE, navigator.getContext(), navigator.getSessionService());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
