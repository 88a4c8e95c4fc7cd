package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

/**
 * Route for "/forum/hotthread". It ignores the URI and always opens the hot-thread tab of the main
 * screen.
 */
final class HotThreadRoute extends ve6 implements u35 {
    public static final HotThreadRoute INSTANCE = new HotThreadRoute();

    HotThreadRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> strings) {
        Intent intent = UriRouter.access$getHotThreadIntent(UriRouter.INSTANCE, navigator.getContext());
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
