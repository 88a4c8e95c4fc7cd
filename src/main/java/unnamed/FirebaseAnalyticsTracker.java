/*
 * Implements the Analytics interface on top of Firebase Analytics. The user id and user properties
 * go straight to the Firebase instance, and events are copied into a Bundle before logging. The
 * screen keys and the screen-view event name are fixed strings. The device id comes from
 * KeyboardUtils and is cut to at most 24 characters, which is the only use of the stored Context.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsTracker implements Analytics {

    @NotNull private final Context context;

    public FirebaseAnalyticsTracker(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void setUserId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The Firebase Analytics instance is looked up on every call rather than held in a field.
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        analytics.setUserId(id);
    }

    @Override
    @NotNull
    public String getScreenNameKey() {
        return "screen_name";
    }

    @Override
    @NotNull
    public String getScreenPathKey() {
        return "screen_class";
    }

    @Override
    @NotNull
    public String getScreenViewEventName() {
        return "screen_view";
    }

    @Override
    public void logEvent(@NotNull String name, @NotNull Map<String, String> parameters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Bundle bundle = new Bundle();
        // Each map entry becomes a string extra, so an empty map logs the event with an empty
        // Bundle.
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(name, bundle);
    }

    @Override
    public void setUserProperty(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        analytics.setUserProperty(key, value);
    }

    @Override
    @NotNull
    public String getDeviceId() {
        String deviceId = KeyboardUtils.getUniqueDeviceId(context);
        Intrinsics.checkNotNullExpressionValue(deviceId, "getUniqueDeviceId(...)");
        // take keeps the first 24 characters: a 30-character id becomes its first 24, and a
        // shorter one is returned whole.
        return StringsKt.take(deviceId, 24);
    }
}
