/*
 * Creates a notification channel on API level 26 and above and does nothing on older levels. The
 * channel is built by NotificationChannelFactory.create from str, the string loaded from resource
 * i, and i3. The description is added only when i2 is nonzero, and the channel is then registered
 * with the system NotificationManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.media3.common.util.Assertions;

@SuppressLint({"InlinedApi"})
public final class NotificationChannelHelper {
    public static void createChannel(Context context, String str, int i, int i2, int i3) {
        if (ApiLevel.CURRENT >= 26) {
            // checkNotNull throws if the notification service cannot be obtained, so a missing
            // manager fails here instead of at registration.
            NotificationManager notificationManager = Assertions.checkNotNull((NotificationManager) context.getSystemService("notification"));
            NotificationChannelSetup.prepare();
            NotificationChannel notificationChannel = NotificationChannelFactory.create(str, context.getString(i), i3);
            // Zero is never a valid resource id, so passing 0 for i2 leaves the channel without a
            // description.
            if (i2 != 0) {
                notificationChannel.setDescription(context.getString(i2));
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
