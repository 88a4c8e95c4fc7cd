/*
 * Catch-all route handler. When the last wildcard begins with '@', it opens a profile looked up by
 * the name after that sign. Otherwise it loads the whole url in the activity returned by
 * WebViewSsoActivity's companion factory. The referrer given at construction is used only by the
 * profile lookup, and both branches report the url as handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.thread.detail.WebViewSsoActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

final class FallbackRoute extends Lambda implements Function3 {
    /**
     * Referrer captured when the route table is built; it can be null because resolveUrl passes
     * its nullable fallback straight through.
     */
    final ElbeliaSectionReferrer referrer;

    FallbackRoute(ElbeliaSectionReferrer referrer) {
        super(3);
        this.referrer = referrer;
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent;
        // a last segment starting with '@' names a user profile
        if (!wildcards.isEmpty() && StringsKt.first((CharSequence) CollectionsKt.last(wildcards)) == '@') {
            UriRouter uriRouter = UriRouter.INSTANCE;
            Context context = navigator.getContext();
            // substring(1) drops the leading '@', so a last segment of "@reader" gives the
            // username "reader".
            String s = CollectionsKt.last(wildcards).substring(1);

            intent = UriRouter.access$getProfileByUsernameIntent(uriRouter, context, s, referrer);
        } else {
            WebViewSsoActivity.Companion factory = WebViewSsoActivity.Companion;
            Context context = navigator.getContext();
            String s = uri.toString();

            // The full uri string, query included, is what the web view loads.
            intent = factory.createIntent(context, s);
        }

        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
