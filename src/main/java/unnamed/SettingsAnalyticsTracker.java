package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The user options page's analytics (UserOptionsFragment; SettingsPresenterFactory gives it the page,
 * the analytics and the session): its screen view under Destination.UserOptions, and each switch
 * kept on this device as it is turned.
 */
public final class SettingsAnalyticsTracker extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public SettingsAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
                                    @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.UserOptions.INSTANCE);
        this.analytics = analytics;
    }

    public final void trackPageView() {
        trackScreen();
    }

    public final void trackImageToggle(@NotNull ToggleMode mode) {
        analytics.trackImageSetting(mode);
    }

    public final void trackSpoilerToggle(@NotNull ToggleMode mode) {
        analytics.trackSpoilerSetting(mode);
    }

    public final void trackNewEditorEnabled() {
        analytics.trackEditorSettingEnabled();
    }

    public final void trackNewEditorDisabled() {
        analytics.trackEditorSettingDisabled();
    }
}
