package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless function returning isLoggedIn of a SessionStatusResponse. Use INSTANCE.
 */
final class LoggedInExtractor extends Lambda<Boolean> implements Function1<SessionStatusResponse, Boolean> {
    public static final LoggedInExtractor INSTANCE = new LoggedInExtractor();

    LoggedInExtractor() {
        super(1);
    }

    @Override
    public final Boolean invoke(SessionStatusResponse response) {
        return response.isLoggedIn();
    }
}
