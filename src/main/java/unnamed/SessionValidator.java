package unnamed;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

/**
 * The RxJava 2 side of SessionErrorHandler: supplies the error consumers that the services hand to
 * doOnError (their newSessionChecker). A failure because the server no longer accepts the session
 * token goes to SessionExpiredHandler; every other throwable is left alone.
 */
public class SessionValidator implements Provider<Consumer<Throwable>> {
    @NotNull
    private final Context context;
    @NotNull
    private final SessionService sessionService;

    @Inject
    public SessionValidator(@NotNull Context context, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.context = context;
        this.sessionService = sessionService;
    }

    @Override
    @NotNull
    public Consumer<Throwable> get() {
        return throwable -> {
            if (CustomErrorMapper.getInstance().toCustomError(throwable).isInvalidToken()) {
                SessionExpiredHandler.handle(context, sessionService);
            }
        };
    }
}
