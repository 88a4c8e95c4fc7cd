/*
 * Route handler that loads the full matched url, query included, in the in-app web view activity
 * and reports the url as handled. It uses neither the wildcards nor the session or a referrer. The
 * untyped invoke casts its three arguments and forwards them.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.forum.ui.WebViewActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

final class PlusStoreRoute extends Lambda implements Function3 {
    public static final PlusStoreRoute INSTANCE = new PlusStoreRoute();

    PlusStoreRoute() {
        super(3);
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> list) {
        Intent intent = WebViewActivity.createIntent(navigator.getContext(), uri.toString());
        return new Pair<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
