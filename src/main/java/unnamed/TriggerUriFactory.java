/*
 * Wraps the JobInfo.TriggerContentUri constructor, passing the content URI and flags through
 * unchanged.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.Uri;

public final class TriggerUriFactory {
    public static JobInfo.TriggerContentUri create(Uri uri, int notificationFlags) {
        return new JobInfo.TriggerContentUri(uri, notificationFlags);
    }
}
