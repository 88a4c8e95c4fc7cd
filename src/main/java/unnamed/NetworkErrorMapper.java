/*
 * Maps any Throwable from a network call to a CustomError. map first searches the throwable and
 * its causes for a retrofit HttpException and, if it finds one, lets HttpErrorMapper build the
 * error from it. Otherwise resolve classifies the error by exception type, moving down the causes
 * where needed. The class is a singleton reached through getInstance or Companion.getInstance.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import oauth.signpost.exception.OAuthException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkErrorMapper {

    /**
     * Singleton.
     */
    @NotNull
    private static final NetworkErrorMapper instance = new NetworkErrorMapper();
    /**
     * Helper (http) to resolve an exception
     */
    @NotNull
    private final HttpErrorMapper oauthErrorResolver = new HttpErrorMapper();

    private NetworkErrorMapper() {}

    private final CustomError resolve(Throwable throwable) {
        CustomError result;
        // A null throwable, protocol, malformed URL, SSL and IllegalStateException errors all skip
        // the checks below and become BAD_REQUEST.
        if (throwable != null && !(throwable instanceof ProtocolException) && !(throwable instanceof MalformedURLException) && !(throwable instanceof SSLException) && !(throwable instanceof IllegalStateException)) {
            // Socket errors, timeouts and unresolved hosts all count as no connection.
            // SocketTimeoutException is an InterruptedIOException rather than a SocketException,
            // so it needs its own check.
            if ((throwable instanceof SocketException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof UnknownHostException)) {
                result = CustomError.NO_INTERNET_CONNECTION;
                Intrinsics.checkNotNull(result);
            } else if ((throwable instanceof IOException) && (((IOException) throwable).getCause() instanceof OAuthException)) {
                result = CustomError.UNAUTHORIZED;
                Intrinsics.checkNotNull(result);
            } else if (throwable instanceof IOException) {
                result = CustomError.NO_INTERNET_CONNECTION;
                Intrinsics.checkNotNull(result);
            } else {
                // For a RuntimeException with a cause, only the cause decides the result. For
                // example, a RuntimeException wrapping a SocketTimeoutException maps to
                // NO_INTERNET_CONNECTION.
                if (throwable instanceof RuntimeException) {
                    Throwable runtimeException = (RuntimeException)throwable;
                    if (runtimeException.getCause() != null) {
                        // Recursively resolve the "true" cause.
                        return NetworkErrorMapper.this.resolve(runtimeException.getCause());
                    }
                }
                // A throwable with no cause whose message passes the HtmlFormatter.isEmpty check
                // becomes a CustomError carrying that message. Otherwise resolution moves to the
                // cause, and a null cause yields BAD_REQUEST.
                if (!HtmlFormatter.isEmpty(throwable.getMessage()) && throwable.getCause() == null) {
                    result = new CustomError(throwable.getMessage());
                } else {
                    result = NetworkErrorMapper.this.resolve(throwable.getCause());
                }
            }
        } else {
            result = CustomError.BAD_REQUEST;
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    /**
     * Searches th and then its causes recursively, returning the first HttpException found, or
     * null at the end of the chain.
     */
    private final HttpException findHttpException(Throwable th) {

        HttpException httpException;
        if (th instanceof HttpException) {
            return (HttpException) th;
        }
        if (th.getCause() == null) {
            httpException = null;
        } else {
            Throwable cause = th.getCause();
            Intrinsics.checkNotNull(cause);
            httpException = findHttpException(cause);
        }
        return httpException;
    }

    @NotNull
    public final CustomError map(@NotNull Throwable th) {

        Intrinsics.checkNotNullParameter(th, "e");
        // An HttpException anywhere in the chain takes precedence over the type rules in resolve.
        HttpException httpException = findHttpException(th);
        return httpException != null ? this.oauthErrorResolver.toErrorResponse(httpException) : resolve(th);
    }

    /**
     * Companion object to allow easily call singleton
     */
    public static final class Companion {

        /**
         * The marker argument is ignored; this constructor only lets the static Companion field be
         * built past the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NetworkErrorMapper getInstance() {

            return NetworkErrorMapper.getInstance();
        }

        private Companion() {}

    }

    /**
     * Always returns the same instance, created when the class loads.
     */
    public static final NetworkErrorMapper getInstance() {

        return instance;
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

}
