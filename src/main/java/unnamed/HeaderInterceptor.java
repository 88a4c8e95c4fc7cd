/*
 * Adds headers to every outgoing OkHttp request, then passes it down the chain. Accept-Language
 * and FCM-Token come from mutable fields set from outside, so each request picks up whatever was
 * last set. User-Agent is read fresh from ScreenSizeHolder on every request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {

    @NotNull
    private String fcmToken = "";
    @Nullable
    private String acceptLanguage;

    public final void setFcmToken(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fcmToken = str;
    }

    public final void setAcceptLanguage(@Nullable String str) {
        this.acceptLanguage = str;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The builder copies the original request, so it is never mutated. addHeader appends, so a
        // header of the same name already on the request is kept alongside the new one.
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Return-type", "text/json");
        String userAgent = ScreenSizeHolder.getInstance().getToken();
        // A null token throws here, so the request is never sent without a User-Agent.
        Intrinsics.checkNotNullExpressionValue(userAgent, "getToken(...)");
        builder.addHeader("User-Agent", userAgent);
        String str = this.acceptLanguage;
        // When no language has been set, or it was set to null, the header falls back to "id".
        if (str == null) {
            str = "id";
        }
        return chain.proceed(builder.addHeader("Accept-Language", str).addHeader("FCM-Token", this.fcmToken).build());
    }
}
