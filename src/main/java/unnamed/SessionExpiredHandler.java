package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the app does once the server no longer accepts the session token: the user is signed out
 * on this device and the open screens are told that the login status changed, so they show the
 * signed-out state. SessionErrorHandler (Rx calls) and SessionChecker (coroutine calls) both end
 * here.
 */
public final class SessionExpiredHandler {

    private SessionExpiredHandler() {
    }

    public static void handle(@NotNull Context context, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        sessionService.clearAll();
        new BroadcastEventSender(context).emitClear();
    }
}
