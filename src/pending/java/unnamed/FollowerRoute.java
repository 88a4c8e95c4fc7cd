package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.elbelia.forum.feature.connection.ConnectionListActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

final class FollowerRoute extends ve6 implements u35 {
    public static final FollowerRoute INSTANCE = new FollowerRoute();

    FollowerRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = ConnectionListActivity.companion.newFollowerIntent(navigator.getContext(), (String) od1.k0(wildcards));
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
