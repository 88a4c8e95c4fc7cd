/*
 * Route handler that opens the profile named by the last wildcard. UriRouter picks the main
 * activity's user intent when the session's current user matches that name, and the profile
 * activity with the captured referrer otherwise. An empty wildcard list yields a null intent, with
 * the url still marked as handled.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

final class ProfileRoute extends Lambda implements Function3 {
    /**
     * Referrer forwarded only on the other-user branch; it may be null.
     */
    final ElbeliaSectionReferrer referrer;

    ProfileRoute(ElbeliaSectionReferrer referrer) {
        super(3);
        this.referrer = referrer;
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = !wildcards.isEmpty()
            ? UriRouter.access$getProfileIntent(UriRouter.INSTANCE, navigator.getContext(), CollectionsKt.last(wildcards),
            navigator.getSessionService(), referrer) : null;
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
