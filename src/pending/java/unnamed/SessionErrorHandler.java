package unnamed;

import android.content.Context;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies error consumers that react only to session expiry.
 */
public class SessionErrorHandler implements SessionCheckerProvider<SessionResult<Throwable>> {
    @NotNull
    private final Context context;
    @NotNull
    private final SessionService sessionService;

    @Override
    @NotNull
    public SessionResult<Throwable> createErrorConsumer() {
        return new SessionResult<Throwable>() {
            @Override
            public final void onMobileMessage(Throwable throwable) {
                // Only throwables that the classifier marks as session expired reach the handler.
                // Every other throwable has no effect.
                if (CustomErrorMapper.getInstance().toCustomError(throwable).isInvalidToken()) {
                    SessionExpiredHandler.handle(context, sessionService);
                }

            }
        };
    }

    @Inject
    public SessionErrorHandler(@NotNull Context context, @NotNull SessionService sessionService) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.context = context;
        this.sessionService = sessionService;
    }
}
