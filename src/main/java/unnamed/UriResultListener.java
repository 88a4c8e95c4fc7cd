/*
 * Listener contract with two callbacks, each of which receives an Android Uri.
 */
package unnamed;

import android.net.Uri;

public interface UriResultListener {
    void onUriDelivered(Uri uri);
    void onUriReceived(Uri uri);
}
