/*
 * Builds the networking pieces for the API client from app credentials and stored settings. The
 * constructor runs first. It creates the OAuth consumer and the ClockProvider, stores the API root
 * URL and the application context, and starts the global ScreenSizeHolder. The factory methods
 * then configure and return those same shared instances or build new helpers. newApiClient puts
 * them all together into a Repository.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;

import javax.inject.Named;

import okhttp3.CertificatePinner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class NetworkConfig {

    @NotNull
    private final String certificatePin;
    @NotNull
    private final AccountManager oAuthConsumer;
    @NotNull
    private final String apiRootUrl;
    @NotNull
    private final ClockProvider cookieInterceptor;
    @NotNull
    private final Context context;

    public NetworkConfig(@NotNull Application application, @NotNull ApiCredentials key, @NotNull String userAgent) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        // This built-in pin is merged into the stored pins whenever pinning is enabled.
        this.certificatePin = "c90a6b3efd147c33e3a3e503a8fe2574c66ed6d101a678665f95cb751542b21b";
        String clientId = key.getClientId();
        String clientSecret = key.getClientSecret();
        // This one consumer is created once here and reused. createOAuthConsumer changes its
        // tokens and returns this same instance each time.
        this.oAuthConsumer = new OAuthAccountManager(clientId, clientSecret);

        String rootUrl = key.getApiRootUrl();
        Intrinsics.checkNotNullExpressionValue(rootUrl, "getApiRootUrl(...)");
        this.apiRootUrl = rootUrl;

        // The device ID is computed once and given to the single ClockProvider kept for the
        // lifetime of this config.
        String deviceId = KeyboardUtils.getUniqueDeviceId(application);
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        this.cookieInterceptor = new ClockProvider(deviceId);
        this.context = application;
        // Initializes a process-wide singleton with the user agent, so building this config has a
        // global side effect.
        ScreenSizeHolder.getInstance().init(application, userAgent);
    }

    @NotNull
    public final Repository newApiClient(
            @NotNull AccountManager oAuthConsumer,
            @NotNull Gson gson,
            @Named("network") @NotNull CacheConfig cacheConfig,
            @NotNull ClockProvider cookieInterceptor,
            @NotNull HeaderInterceptor headerInterceptor,
            @NotNull CertificatePinner certificatePinner) {
        Intrinsics.checkNotNullParameter(oAuthConsumer, "oAuthConsumer");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(cacheConfig, "cacheConfig");
        Intrinsics.checkNotNullParameter(cookieInterceptor, "cookieInterceptor");
        Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
        Intrinsics.checkNotNullParameter(certificatePinner, "certificatePinner");
        // The context and apiRootUrl come from the constructor. Every other collaborator is passed
        // in, so each call builds a new Repository.
        return new Repository(context
                , oAuthConsumer, gson, apiRootUrl, cacheConfig, cookieInterceptor, headerInterceptor,
                certificatePinner);
    }

    @NotNull
    public final CertificatePinner buildCertificatePinner(@NotNull GeneralStorage generalStorage) {
        Intrinsics.checkNotNullParameter(generalStorage, "generalStorage");
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        Boolean pinningEnabled = generalStorage.isSslPinningEnabled();
        Intrinsics.checkNotNullExpressionValue(pinningEnabled, "isSslPinningEnabled(...)");
        // When pinning is disabled, no pins are added and an empty pinner is returned.
        if (pinningEnabled) {
            List<String> savedPins = generalStorage.getCertificatePins();
            String defaultPin = this.certificatePin;
            // The built-in pin is added to the list from storage only if it is absent, so it
            // appears once and is never added twice.
            if (!savedPins.contains(defaultPin)) {
                savedPins.add(defaultPin);
            }

            Intrinsics.checkNotNull(savedPins);
            Iterable iterable = savedPins;
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                String pin = (String) iterator.next();
                Intrinsics.checkNotNull(pin);
                // Each stored pin is hex text. It is re-encoded as base64 behind the sha256/
                // prefix, which is the pin format OkHttp expects.
                String hash = "sha256/" + HexBase64Codec.hexToBase64(pin);
                // Every pin is registered for the same single wildcard host pattern.
                builder.add("*.community.example", hash);
            }
        }

        CertificatePinner certificatePinner = builder.build();
        return certificatePinner;
    }

    @NotNull
    public final ClockProvider createCookieInterceptor(@NotNull SettingsStore sessionStorage) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        // An empty stored session string means no cookie is added.
        boolean hasCookieStored = sessionStorage.getCookiesSession().length() > 0;
        if (hasCookieStored) {
            String cookieString = sessionStorage.getCookiesSession();
            CookieFactory cookieFactory = ClockProvider.cookieFactory;
            // The cookie is added to the shared instance, so each call with a stored session adds
            // the cookie again.
            cookieInterceptor.addCookie(cookieFactory.createCookie(cookieString));
        }
        return this.cookieInterceptor;
    }

    @NotNull
    public final HeaderInterceptor createHeaderInterceptor(@NotNull NetworkClient userStorage) {
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        HeaderInterceptor headerInterceptor = new HeaderInterceptor();
        headerInterceptor.setAcceptLanguage(userStorage.getSelectedLanguage());
        String firebaseToken = userStorage.getFcmToken();
        Intrinsics.checkNotNullExpressionValue(firebaseToken, "getFcmToken(...)");
        headerInterceptor.setFcmToken(firebaseToken);
        return headerInterceptor;
    }

    @NotNull
    public final AccountManager createOAuthConsumer(@NotNull SettingsStore sessionStorage) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        String token = sessionStorage.getToken();
        String tokenSecret = sessionStorage.getTokenSecret();
        // If either the token or the secret is empty, both fall back to the default pair, so a
        // half-stored session is never used.
        if (HtmlFormatter.isEmpty(token) || HtmlFormatter.isEmpty(tokenSecret)) {
            AppLogger.logger.debug("OAuth: Set default token");
            this.oAuthConsumer.setTokens(DefaultTokens.TOKEN, DefaultTokens.SECRET);
        } else {
            this.oAuthConsumer.setTokens(token, tokenSecret);
        }

        // Auto refresh is turned off on every call, whichever token pair was set.
        this.oAuthConsumer.setAutoRefresh(false);
        return this.oAuthConsumer;
    }
}
