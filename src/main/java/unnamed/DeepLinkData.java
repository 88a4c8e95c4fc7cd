/*
 * Exposes a deep link's source, state and target Uri.
 */
package unnamed;

import android.net.Uri;

public interface DeepLinkData {
    String getSource();

    String getState();

    Uri getUri();
}
