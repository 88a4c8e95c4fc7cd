/*
 * Route handler for post paths. UriRouter pads the first wildcard to a 24-character id and opens
 * thread detail at that post. When a child_id query parameter names a different post, it opens the
 * full-page nested comment screen instead. The navigator's source and the captured referrer are
 * passed along, and the url always counts as handled.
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

final class PostRoute extends Lambda implements Function3 {
    final ElbeliaSectionReferrer referrer;

    PostRoute(ElbeliaSectionReferrer referrer) {
        super(3);
        this.referrer = referrer;
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = UriRouter.access$getPostNestedIntent(UriRouter.INSTANCE, uri, navigator.getContext(), wildcards, navigator.getSource(), referrer);
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
