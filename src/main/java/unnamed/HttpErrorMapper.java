/*
 * Turns a Retrofit HttpException into a CustomError. The companion reads the raw error body as
 * UTF-8 text, ErrorResponse parses that text and ItemMapper converts the parsed result. If an IO,
 * null-pointer or JSON exception occurs on the way, the error is built from the HTTP status code
 * and message instead. Any other exception becomes an IllegalStateException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpErrorMapper {
    public static final Companion Companion = new Companion(null);

    public final CustomError toErrorResponse(HttpException httpException) {
        CustomError errorResponseEntity;

        try {
            String err = Companion.readErrorBody(httpException);
            ErrorResponse errorResponse = ErrorResponse.parse(err);
            errorResponseEntity = ItemMapper.toModel(errorResponse);
            // A null mapping result throws a NullPointerException here, which sends the call into
            // the status-code fallback below.
            Intrinsics.checkNotNull(errorResponseEntity);

        } catch (Exception exception) {
            if (exception instanceof IOException || exception instanceof NullPointerException ||
                    exception instanceof JSONException) {
                errorResponseEntity = new CustomError(httpException.code(), httpException.message());
            } else {
                throw new IllegalStateException("Unexpected exception type");
            }
        }

        return errorResponseEntity;
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only reaches the private one so that
         * the static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public String readErrorBody(HttpException httpException)
                throws IOException {
            ResponseBody body;
            Response response = httpException.response();
            if (response != null) {
                body = response.errorBody();
            } else {
                body = null;
            }

            BufferedSource source = null;
            if (body != null) {
                source = body.source();
            }
            // A missing response or a missing error body leaves source null, so this throws a
            // NullPointerException, and toErrorResponse turns that into the fallback error.
            Intrinsics.checkNotNull(source);
            // Buffers the whole body first, then reads a clone of the buffer, so the bytes held by
            // the source are not consumed.
            source.request(Long.MAX_VALUE);
            return source.getBuffer().clone().readUtf8();
        }
    }
}
