package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * The CLOUD store of the push registration token (MessagingTokenApi): the call runs on the
 * caller's thread and its outcome comes back as a Resource, a non-2xx answer as an HttpException
 * (which CustomErrorMapper reads) and a network failure under the NO_INTERNET_CONNECTION message.
 */
public final class MessagingTokenRepository {

    @NotNull
    private final MessagingTokenApi api;

    @Inject
    public MessagingTokenRepository(@NotNull MessagingTokenApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @NotNull
    public final Resource2<ActionResponse> registerToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The error stays the bare HttpException or IOException, which CustomErrorMapper reads.
        return ApiResults.executeForResult(exception -> new Resource2.Error(exception), () -> api.registerToken(token));
    }
}
