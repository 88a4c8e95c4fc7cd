package unnamed;

import java.io.IOException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;
import retrofit2.Response;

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
        try {
            Response<ActionResponse> response = api.registerToken(token).execute();
            if (response.isSuccessful()) {
                return new Resource2.Success<>(response.body());
            }
            return new Resource2.Error(new HttpException(response));
        } catch (IOException e) {
            return new Resource2.Error(new IOException(CustomError.NO_INTERNET_CONNECTION.getMessage(), e));
        }
    }
}
