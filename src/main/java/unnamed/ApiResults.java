/*
 * Runs a Retrofit call synchronously on the calling thread and wraps the outcome in a Resource2.
 * Success is returned only for a successful status with a non-null body. Every other outcome,
 * including a null body, an unsuccessful status or an IOException, goes through the onError
 * mapper. Both entry points share executeCall and differ only in the mapper their $default
 * variants pick. Each private mapper parses an HttpException's error body with Gson into a
 * different response type and converts it into the app's HTTP exception.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.core.domain.ElbeliaHttpException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApiResults {
    // call ---> resource
    // ok.   ---> success
    // not oK ---> error from remote server
    // io exception --> error from local device, no connectivity, no internet, etc.

    public static final Resource2.Error access$defaultErrorMapping(Exception exception) {
        // Bridge that lets DefaultErrorMapping, a separate class, reach the private
        // defaultErrorMapping.
        return defaultErrorMapping(exception);
    }

    public static final Resource2.Error access$mapError(Exception exception) {
        // Bridge that lets MapErrorFunction reach the private mapError.
        return mapError(exception);
    }

    @NotNull
    public static final <T> Resource2<T> executeForResult(@NotNull Function1<? super Exception, Resource2.Error> onError,
            @NotNull Function0<? extends Call<T>> call) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(call, "call");
        return executeCall(onError, call);
    }

    public static Resource2 executeForResult$default(Function1 onError, Function0 call, int mask, Object metadata) {
        // Bit 0 of the mask is set when the caller left onError out: a mask of 1 selects
        // DefaultErrorMapping.INSTANCE, while a mask of 0 keeps the given mapper.
        if ((mask & 1) != 0) {
            onError = DefaultErrorMapping.INSTANCE;
        }
        return executeForResult(onError, call);
    }
    
    private static final <T> Resource2<T> executeCall(Function1<? super Exception, Resource2.Error> onError, Function0<? extends Call<T>> call) {
        try {
            // A successful response with a null body is passed to onError as an
            // IllegalStateException.
            Response<T> response = call.invoke().execute();
            // Retrofit treats a status in 200..299 as successful, so a 204 with no body takes the
            // null-body branch below.
            if (response.isSuccessful()) {
                T body = response.body();
                if (body == null) {
                    return onError.invoke(new IllegalStateException("Response body is null"));
                }
                return new Resource2.Success(body);
            }
            // The Response is wrapped in an HttpException so the mappers can later read its error
            // body.
            return onError.invoke(new HttpException(response));
        } catch (IOException e2) {
            // Only IOException is caught here; it is rewrapped with the no-connection message and
            // keeps the original as its cause. Runtime exceptions from invoke or execute reach the
            // caller.
            return onError.invoke(new IOException(CustomError.NO_INTERNET_CONNECTION.getMessage(), e2));
        }
    }
    
    private static final Resource2.Error defaultErrorMapping(Exception $this$defaultErrorMapping) {
        // Only HttpException bodies are parsed; anything else, such as the IOException built in
        // executeCall, is wrapped unchanged.
        if ($this$defaultErrorMapping instanceof HttpException) {
            try {
                String error = HttpErrorMapper.Companion.readErrorBody((HttpException) $this$defaultErrorMapping);
                NewErrorResponse response = new Gson().fromJson(error, NewErrorResponse.class);
                // Gson returns null for an empty body, so this throws, and the catch below turns
                // that into the Error.
                Intrinsics.checkNotNull(response);
                ElbeliaHttpException httpException = HttpErrorMappingKt.toElbeliaHttpException(response, (HttpException) $this$defaultErrorMapping);
                return new Resource2.Error(httpException);
            } catch (Exception ex) {
                // A failure while reading, parsing or converting replaces the HttpException with
                // the exception that was thrown.
                return new Resource2.Error(ex);
            }
        }
        return new Resource2.Error($this$defaultErrorMapping);
    }
    
    public static @NotNull final <T> Resource2<T> success(@Nullable T ok) {
        // A null value maps to Idle rather than to a Success holding null.
        return ok != null ? new Resource2.Success(ok) : Resource2.Idle.INSTANCE;
    }

    /**
     * Same flow as executeForResult; only the default mapper chosen by the $default variant
     * differs.
     */
    @NotNull
    public static final <T> Resource2<T> executeForResultMapped(@NotNull Function1<? super Exception, Resource2.Error> onError,
            @NotNull Function0<? extends Call<T>> call) {
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(call, "call");
        return executeCall(onError, call);
    }
    
    public static Resource2 executeForResultMapped$default(Function1 onError, Function0 call, int mask, Object metadata) {
        // When bit 0 of the mask is set, the mapper falls back to MapErrorFunction.INSTANCE.
        if ((mask & 1) != 0) {
            onError = MapErrorFunction.INSTANCE;
        }
        return executeForResultMapped(onError, call);
    }
    
    /**
     * Same flow as defaultErrorMapping, but the body is parsed as ApiErrorResponse and converted by
     * HttpErrorMappers.
     */
    private static final Resource2.Error mapError(Exception $this$mapError) {
        if ($this$mapError instanceof HttpException) {
            try {
                String error = HttpErrorMapper.Companion.readErrorBody((HttpException) $this$mapError);
                ApiErrorResponse remoteError = new Gson().fromJson(error, ApiErrorResponse.class);
                Intrinsics.checkNotNull(remoteError);
                ElbeliaHttpException httpException = HttpErrorMappers.toElbeliaHttpException(remoteError, (HttpException) $this$mapError);
                return new Resource2.Error(httpException);
            } catch (Exception ex) {
                return new Resource2.Error(ex);
            }
        }
        return new Resource2.Error($this$mapError);
    }
}
