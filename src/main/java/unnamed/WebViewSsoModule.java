/*
 * Builds a WebViewSsoPresenter from the activity's launch intent and four injected services. Every
 * argument is checked for null, then the URL is read from the intent extra
 * com.elbelia.android.extras.EXTRA_URL and must be present.
 */
package unnamed;

import com.elbelia.forum.feature.thread.detail.WebViewSsoActivity;
import com.elbelia.forum.feature.thread.detail.WebViewSsoPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewSsoModule {

    @NotNull
    public final WebViewSsoPresenter provideWebViewSsoPresenter(@NotNull WebViewSsoActivity webViewSsoActivity, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull GeneralService generalService, @NotNull SessionService sessionService, @NotNull AuthenticationService authenticationService) {

        Intrinsics.checkNotNullParameter(webViewSsoActivity, "webViewSsoActivity");

        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");

        Intrinsics.checkNotNullParameter(generalService, "generalService");

        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");

        // getStringExtra returns null when the extra is absent; checkNotNull then throws, so the
        // activity must be started with this extra.
        String url = webViewSsoActivity.getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_URL");

        Intrinsics.checkNotNull(url);

        // Only the URL is taken from the activity; the activity itself is not handed to the
        // presenter.
        return new WebViewSsoPresenter(url, schedulerComposer, generalService, sessionService, authenticationService);
    }
}
