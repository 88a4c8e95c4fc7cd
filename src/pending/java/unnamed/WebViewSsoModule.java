package unnamed;

import com.elbelia.forum.feature.thread.detail.WebViewSsoActivity;
import com.elbelia.forum.feature.thread.detail.WebViewSsoPresenter;

import org.jetbrains.annotations.NotNull;

public final class WebViewSsoModule {

    /**
     * The activity must already carry the intent it was started with, including the URL extra.
     */
    @NotNull
    public final WebViewSsoPresenter provideWebViewSsoPresenter(@NotNull WebViewSsoActivity webViewSsoActivity, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull GeneralService generalService, @NotNull SessionService sessionService, @NotNull AuthenticationService authenticationService) {

        NullChecks.checkNotNullParameter(webViewSsoActivity, "webViewSsoActivity");

        NullChecks.checkNotNullParameter(schedulerComposer, "schedulerComposer");

        NullChecks.checkNotNullParameter(generalService, "generalService");

        NullChecks.checkNotNullParameter(sessionService, "sessionService");

        NullChecks.checkNotNullParameter(authenticationService, "authenticationService");

        // getStringExtra gives null when the extra is absent. That null reaches the check below,
        // not the presenter.
        String url = webViewSsoActivity.getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_URL");

        NullChecks.checkNotNull(url);

        // A new presenter is built on every call.
        return new WebViewSsoPresenter(url, schedulerComposer, generalService, sessionService, authenticationService);
    }
}
