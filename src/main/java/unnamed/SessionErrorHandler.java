/*
 * Supplies an RxJava error callback that maps each Throwable through the CustomErrorMapper
 * singleton. Only when the mapped error reports an invalid token does it hand the injected context
 * and session service to SessionExpiredHandler. Every other error is ignored, and each get call
 * returns a new callback sharing the same two fields.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public class SessionErrorHandler implements Provider<Action1<Throwable>> {
    @NotNull
    private final Context context;
    @NotNull
    private final SessionService sessionService;

    @Override
    @NotNull
    public Action1<Throwable> get() {
        return new Action1<Throwable>() {
            @Override
            public final void call(Throwable throwable) {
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
