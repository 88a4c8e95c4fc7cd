/*
 * Stores a ProxyConfig (an enabled flag, a threshold and a day period count) in a private
 * SharedPreferences file. getItem rebuilds the config from three keys, and setItem writes the same
 * three keys back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InAppReviewConfigStore implements ItemStore<ProxyConfig> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int CONFIG_VERSION = 8;

    private final SharedPreferences preferences;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Inject
    public InAppReviewConfigStore(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE limits the preferences file to this app; every instance built from any
        // Context reads the same named file.
        this.preferences = context.getSharedPreferences("inappreviewconfigpref", Context.MODE_PRIVATE);
    }

    @Override
    @NotNull
    public ProxyConfig getItem() {
        // Missing keys fall back to false, 0 and 0, so a fresh install reads as disabled with zero
        // threshold and period.
        return new ProxyConfig(this.preferences.getBoolean("PREF_IS_ENABLED", false), this.preferences.getInt("PREF_THRESHOLD", 0), this.preferences.getInt("PREF_DAY_PERIODS", 0));
    }

    @Override
    public void setItem(@NotNull ProxyConfig inAppReviewConfig) {
        Intrinsics.checkNotNullParameter(inAppReviewConfig, "inAppReviewConfig");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Each field goes through its own editor with apply, so the three writes are queued
        // asynchronously as separate edits rather than one atomic commit.
        sharedPreferences.edit().putBoolean("PREF_IS_ENABLED", inAppReviewConfig.isEnabled()).apply();
        sharedPreferences.edit().putInt("PREF_THRESHOLD", inAppReviewConfig.getThreshold()).apply();
        sharedPreferences.edit().putInt("PREF_DAY_PERIODS", inAppReviewConfig.getDayPeriods()).apply();
    }
}
