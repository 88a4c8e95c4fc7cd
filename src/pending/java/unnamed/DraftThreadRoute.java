package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

/**
 * Route for "/myforum/draft_thread". The draft list opens, going through login when logged out.
 */
final class DraftThreadRoute extends ve6 implements u35 {
    public static final DraftThreadRoute INSTANCE = new DraftThreadRoute();

    DraftThreadRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri url, @NotNull List<String> list) {
        Intent intent = UriRouter.access$getDraftListIntent(UriRouter.INSTANCE, navigator.getContext(), navigator.getSessionService());
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
