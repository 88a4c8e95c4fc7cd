/*
 * Turns a Retrofit HttpException into a CustomError. parseError first reads the raw error body
 * through the companion's readErrorBody and keeps it in lastErrorBody. It then maps the body with
 * ErrorResponse.parse and ItemMapper.toModel. If that yields an empty message, it decodes the same
 * body again with Gson as ApiErrorResponse. If any step throws, the result is built from the HTTP
 * status code and status message instead.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorResponseParser {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String lastErrorBody;

    /**
     * Second decoding path, used only when the mapped error has an empty message; it expects JSON
     * whose error detail carries a code and a message.
     */
    private final CustomError parseErrorJson(String errorBody) {
        ApiErrorResponse errorResponse = new Gson().fromJson(errorBody, ApiErrorResponse.class);
        return new CustomError(errorResponse.getErrorDetail().getCode(), errorResponse.getErrorDetail().getMessage());
    }

    @NotNull
    public final CustomError parseError(@NotNull HttpException httpException) {
        CustomError customError;
        Intrinsics.checkNotNullParameter(httpException, "httpException");
        try {
            this.lastErrorBody = Companion.readErrorBody(httpException);
            customError = ItemMapper.toModel(ErrorResponse.parse(this.lastErrorBody));
            Intrinsics.checkNotNull(customError);
            // An empty message means the first mapping did not recognise the body's shape, so the
            // raw body is decoded again in the other JSON layout.
            if (customError.getMessage().length() == 0) {
                String str = this.lastErrorBody;
                if (str != null) {
                    Intrinsics.checkNotNull(str);
                    customError = parseErrorJson(str);
                } else {
                    // With no body there is nothing to decode a second time, so the mapped error
                    // is returned with its empty message.
                    return customError;
                }
            }
        } catch (IOException | NullPointerException e) {
            customError = new CustomError(httpException.code(), httpException.message());
        } catch (Exception e) {
            AppLogger.INSTANCE.warning("Failed to parse error response " + this.lastErrorBody);
            customError = new CustomError(httpException.code(), httpException.message());
        }
        return customError;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Nullable
        public final String readErrorBody(@NotNull HttpException httpException) throws IOException {
            Intrinsics.checkNotNullParameter(httpException, "httpException");
            BufferedSource source = null;
            Response<?> response = httpException.response();
            ResponseBody errorBody = response == null ? null : response.errorBody();
            if (errorBody != null) {
                source = errorBody.source();
            }
            if (source != null) {
                // Asks the source to buffer the whole body, so the buffer read below holds all of
                // it and not just a first chunk.
                source.request(Long.MAX_VALUE);
            }
            Buffer buffer = source == null ? null : source.getBuffer();
            if (buffer == null) {
                return null;
            }
            // Read from a copy so the original buffer stays unconsumed
            Buffer clone = buffer.clone();
            return clone != null ? clone.readUtf8() : null;
        }
    }
}
