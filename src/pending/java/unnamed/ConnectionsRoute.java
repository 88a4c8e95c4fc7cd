package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

final class ConnectionsRoute extends ve6 implements u35 {
    public static final ConnectionsRoute INSTANCE = new ConnectionsRoute();

    ConnectionsRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri url, @NotNull List<String> wildcards) {
        Intent intent = !wildcards.isEmpty()
            ? UriRouter.access$getConnectionListIntent(
            UriRouter.INSTANCE,
            navigator.getContext(),
            (String) od1.a0(wildcards)
        ) : null;

        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
