package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.forum.ui.WebViewActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

/**
 * Route for "/store/plus". The whole URL opens in the plain web view, not the SSO one.
 */
final class PlusStoreRoute extends ve6 implements u35 {
    public static final PlusStoreRoute INSTANCE = new PlusStoreRoute();

    PlusStoreRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> list) {
        Intent intent = WebViewActivity.createIntent(navigator.getContext(), uri.toString());
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
