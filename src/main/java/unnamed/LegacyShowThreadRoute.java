/*
 * Route handler for legacy show-thread urls. UriRouter tries the t query parameter first and falls
 * back to p, padding whichever id it uses to 24 characters. The handled flag follows the intent,
 * so when neither parameter is usable the result is (null, false) and openUrl returns false.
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

final class LegacyShowThreadRoute extends Lambda implements Function3 {
    final ElbeliaSectionReferrer referrer;

    LegacyShowThreadRoute(ElbeliaSectionReferrer referrer) {
        super(3);
        this.referrer = referrer;
    }

    @NotNull
    public final Pair<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getThreadFromUri(UriRouter.INSTANCE, navigator.getContext(), uri, referrer);
        return new Pair<>(intent, intent != null);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
