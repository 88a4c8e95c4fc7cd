/*
 * Handles the install-referrer connection result for ReferrerHelper. On a successful connection it
 * reads the referrer string, passes it to the callback only when it matches, and stores the
 * handled flag. On the not-supported code it stores the flag without a callback. After the switch,
 * the client is released on each of these paths, including a failed read.
 */
package unnamed;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import kotlin.text.StringsKt;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    final InstallReferrerClient client;
    final ReferrerHelper.ReferrerCallback callback;

    ReferrerStateListener(InstallReferrerClient client, ReferrerHelper.ReferrerCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(int code) {
        // Codes other than 0 and 2 store nothing, leaving the flag unset so a later request
        // fetches again.
        switch (code) {
            case 0: {
                // Connection established.
                ReferrerDetails response;
                try {
                    response = client.b();
                } catch (RemoteException ignored) {
                    // A failed read leaves the flag unset and still releases the connection
                    // below.
                    break;
                }
                String referrerUrl = response.a();
                // The match is case-sensitive and needs either of two fixed substrings. A null or
                // non-matching referrer is skipped, yet the flag below is still stored, so it is
                // never fetched again.
                if (referrerUrl != null && (StringsKt.contains(referrerUrl, "fb", false) || StringsKt.contains(referrerUrl, "facebook", false))) {
                    callback.onReferrerReceived(referrerUrl);
                }

                ReferrerHelper.markReferrerUpdated(ReferrerHelper.instance);
                break;
            }
            case 2:
                // Feature not supported.
                ReferrerHelper.markReferrerUpdated(ReferrerHelper.instance);
                break;
        }

        // Release the referrer connection.
        try {
            client.a();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void b() {
    }
}
