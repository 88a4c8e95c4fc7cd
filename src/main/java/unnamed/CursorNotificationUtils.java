/*
 * Static helpers that read and replace a Cursor's notification URIs, rejecting null arguments
 * first.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CursorNotificationUtils {
    @NotNull
    public static final CursorNotificationUtils INSTANCE = new CursorNotificationUtils();

    private CursorNotificationUtils() {
    }

    @NotNull
    public static final List<Uri> getNotificationUris(@NotNull Cursor receiver) {
        Intrinsics.checkNotNullParameter(receiver, "cursor");
        List<Uri> notificationUris = receiver.getNotificationUris();
        // This throws if the cursor reports null instead of a list, which keeps the @NotNull
        // return true.
        Intrinsics.checkNotNull(notificationUris);
        return notificationUris;
    }

    public static final void setNotificationUris(@NotNull Cursor receiver, @NotNull ContentResolver cr,
            @NotNull List<? extends Uri> uris) {
        Intrinsics.checkNotNullParameter(receiver, "cursor");
        Intrinsics.checkNotNullParameter(cr, "cr");
        Intrinsics.checkNotNullParameter(uris, "uris");
        // The raw List cast lets a list of any Uri subtype pass where Cursor expects List<Uri>.
        receiver.setNotificationUris(cr, (List) uris);
    }
}
