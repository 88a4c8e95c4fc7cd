package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a Uri in whichever app shows it.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * Does nothing when no app can show the Uri.
     */
    public static void open(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            AppLogger.logError(e);
        }
    }
}
