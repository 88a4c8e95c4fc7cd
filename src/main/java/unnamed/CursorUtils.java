/*
 * Offers one shared instance plus a static helper that rejects null arguments before attaching the
 * bundle to the cursor as its extras.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CursorUtils {
    @NotNull
    public static final CursorUtils INSTANCE = new CursorUtils();

    private CursorUtils() {
    }

    public static final void setCursorExtras(@NotNull Cursor cursor, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(bundle, "extras");
        cursor.setExtras(bundle);
    }
}
