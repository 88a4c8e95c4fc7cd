/*
 * Lets callers supply how an HttpURLConnection is opened for a given Uri.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface UriConnectionOpener {
    HttpURLConnection openConnection(Uri uri) throws IOException;
}
