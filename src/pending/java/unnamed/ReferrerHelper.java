/*
 * Fetches the install referrer only while a stored flag is unset. requestReferrer reads a boolean
 * from a private shared-preferences file; when it is false, fetchReferrer builds an
 * InstallReferrerClient and hands it a ReferrerStateListener carrying the caller's callback. That
 * listener stores the flag through markReferrerUpdated, which is public and static so it can reach
 * the private writer. All calls go through the single instance created in the static block.
 */
package unnamed;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReferrerHelper {
    @NotNull
    public static final ReferrerHelper instance;

    static {
        instance = new ReferrerHelper();
    }

    private final void fetchReferrer(ReferrerCallback referrerCallback) {
        InstallReferrerClient mInstallReferrerClient = InstallReferrerClient.c(qe4.m()).a();
        // If handing over the listener throws, the exception is dropped: the callback is not
        // invoked and the flag stays unset, so a later request tries again.
        try {
            mInstallReferrerClient.d(new ReferrerStateListener(mInstallReferrerClient, referrerCallback));
        } catch (Exception ignored) {
        }
    }


    private final void persistReferrerUpdated() {
        // Mode 0 is Context.MODE_PRIVATE; wasReferrerUpdated reads the same file and key, so both
        // must change together.
        SharedPreferences sharedPreferences = qe4.m().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        sharedPreferences.edit().putBoolean("is_referrer_updated", true).apply();
    }

    private final boolean wasReferrerUpdated() {
        SharedPreferences sharedPreferences = qe4.m().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        return sharedPreferences.getBoolean("is_referrer_updated", false);
    }

    public static final void requestReferrer(@NotNull ReferrerCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ReferrerHelper referrerHelper = instance;
        // Once the flag is stored, the callback is never called again, not even with null.
        if (referrerHelper.wasReferrerUpdated()) {
            return;
        }
        referrerHelper.fetchReferrer(callback);
    }

    private ReferrerHelper() {
    }

    public static void markReferrerUpdated(ReferrerHelper helper) {
        helper.persistReferrerUpdated();
    }

    public interface ReferrerCallback {
        void onReferrerReceived(@Nullable String referrer);
    }
}
