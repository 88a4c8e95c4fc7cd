/*
 * Presenter for the delete-account form screen. Showing the screen records a screen path, and
 * trackEvent sends a delete-account event whose label is read from a string resource under a fixed
 * locale, so the label does not change with the device language. Restore and hide do nothing. The
 * constructor checks all three arguments for null before it uses them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountPresenter implements ScreenLifecycleCallbacks {

    @NotNull
    private final DeleteAccountFormActivity activity;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final AnalyticsTracker navigator;

    public DeleteAccountPresenter(
            @NotNull DeleteAccountFormActivity activity,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        this.activity = activity;
        this.analytics = analytics;
        // The session service is used only here, to build the navigator through the companion
        // factory; it is not kept as a field.
        this.navigator = AnalyticsTracker.Companion.create(activity, sessionService);
    }

    /**
     * Resolves the string with {@link DefaultLocale#DEFAULT} instead of the activity's locale.
     */
    private final String getStringResource(int resourceId) {
        // Copies the current configuration so that changing its locale leaves the activity's own
        // resources untouched.
        Configuration overrideConfiguration = new Configuration(activity.getResources().getConfiguration());
        overrideConfiguration.setLocale(DefaultLocale.DEFAULT);
        Context context = activity.createConfigurationContext(overrideConfiguration);

        // getText returns a CharSequence; toString drops any styling spans.
        return context.getText(resourceId).toString();
    }

    @Override
    public void onShow() {
        analytics.trackScreenPath(Destination.DeleteAccount.INSTANCE);
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onHide() {

    }

    /**
     * The resolved text, not the resource id, becomes the event label.
     */
    public final void trackEvent(int resourceId) {
        analytics.trackDeleteAccount(getStringResource(resourceId));
    }
}
