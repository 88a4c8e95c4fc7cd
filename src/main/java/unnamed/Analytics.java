package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The analytics service that events are sent to: the user id and user properties, named events
 * with string parameters, and the key and event names that the service uses for screen views.
 * AnalyticsEventTracker builds the app's events over it; FirebaseAnalyticsTracker sends them to
 * Firebase Analytics.
 */
public interface Analytics {

    void setUserId(@NotNull String id);

    void setUserProperty(@NotNull String key, @NotNull String value);

    void logEvent(@NotNull String name, @NotNull Map<String, String> parameters);

    @NotNull
    String getScreenNameKey();

    @NotNull
    String getScreenPathKey();

    @NotNull
    String getScreenViewEventName();

    @NotNull
    String getDeviceId();
}
