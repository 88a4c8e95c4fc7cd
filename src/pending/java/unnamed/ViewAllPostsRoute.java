package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

final class ViewAllPostsRoute extends ve6 implements u35 {
    public static final ViewAllPostsRoute INSTANCE = new ViewAllPostsRoute();

    ViewAllPostsRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = !wildcards.isEmpty()
            ? UriRouter.access$getMyPostIntent(UriRouter.INSTANCE, navigator.getContext(), (String) od1.a0(wildcards)) : null;
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
