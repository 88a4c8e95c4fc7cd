/*
 * Checks whether a Context is still usable by unwrapping ContextWrapper layers until it reaches an
 * Activity or a Context that is not a wrapper. The result is false only when that Activity has
 * been destroyed, and that case is logged. Every other Context counts as alive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensionsKt {
    // Walks through ContextWrapper layers until an Activity or a plain Context is found.
    private static final boolean isContextAliveRecursive(Context context) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                AppLogger.Logger.log("Context: " + context + " is destroyed");
                return false;
            }
            return true;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            // If any wrapper in the chain returns a null base context, this check throws a
            // NullPointerException instead of recursing further.
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            return isContextAliveRecursive(baseContext);
        }
        return true;
    }

    public static final boolean isContextAlive(Context context) {
        return ContextExtensionsKt.isContextAliveRecursive(context);
    }
}
