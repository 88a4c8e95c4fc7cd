package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.UriRouter.RouteNavigator;

final class MessageViewRoute extends ve6 implements u35 {
    public static final MessageViewRoute INSTANCE = new MessageViewRoute();

    MessageViewRoute() {
        super(3);
    }

    @NotNull
    public final yi8<Intent, Boolean> invoke(@NotNull RouteNavigator navigator, @NotNull Uri uri, @NotNull List<String> wildcards) {
        Intent intent = UriRouter.getMainSectionIntent(UriRouter.INSTANCE, navigator.getContext(),
            navigator.getSessionService(), (String) od1.k0(wildcards));
        return new yi8<>(intent, true);
    }

    @Override
    public Object invoke(Object navigator, Object uri, Object wildcards) {
        return invoke((RouteNavigator) navigator, (Uri) uri, (List) wildcards);
    }
}
