package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless function returning isLoggedOut of a LogoutResponse. Use INSTANCE.
 */
final class LoggedInExtractor extends Lambda<Boolean> implements Function1<LogoutResponse, Boolean> {
    public static final LoggedInExtractor INSTANCE = new LoggedInExtractor();

    LoggedInExtractor() {
        super(1);
    }

    @Override
    public final Boolean invoke(LogoutResponse response) {
        return response.isLoggedOut();
    }
}
