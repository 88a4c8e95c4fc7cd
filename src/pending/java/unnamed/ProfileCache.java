/*
 * Keeps one Profile in SharedPreferences as a JSON string under a fixed key: saveProfile
 * serialises and stores it, loadProfile parses it back, and clearCache removes it. The preferences
 * file is opened once, in private mode, from the application context held by
 * ApplicationContextHolder.
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.Profile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileCache {

    @NotNull
    private final SharedPreferences prefs;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public ProfileCache() {
        SharedPreferences prefs = ApplicationContextHolder.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        this.prefs = prefs;
    }

    public final void clearCache() {
        // apply writes to disk asynchronously, but the in-memory map is updated at once, so a load
        // right after already sees the removal.
        prefs.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
    }

    @Nullable
    public final Profile loadProfile() {
        String cachedProfileString = prefs.getString("com.facebook.ProfileManager.CachedProfile", null);
        // A missing entry and text that is not valid JSON both return null; the JSONException is
        // swallowed, so a corrupt entry reads as no profile.
        if (cachedProfileString != null) {
            try {
                JSONObject jsonObject = new JSONObject(cachedProfileString);
                return new Profile(jsonObject);
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    public final void saveProfile(@NotNull Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        JSONObject jsonObject = profile.e();
        // When profile.e() returns null, nothing is written and any profile cached earlier stays.
        if (jsonObject != null) {
            prefs.edit().putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString()).apply();
        }
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
