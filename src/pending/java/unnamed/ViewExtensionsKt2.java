/*
 * Attaches a FullyDrawnReporterOwner to a view as a tag under ResourceIds15.firstResourceId, so
 * code reading that same tag key can find it; calling it again replaces the earlier owner.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt2 {
    public static final void setFullyDrawnReporterOwner(
            @NotNull View $this$setFullyDrawnReporterOwner,
            @NotNull FullyDrawnReporterOwner fullyDrawnReporterOwner) {
        Intrinsics.checkNotNullParameter($this$setFullyDrawnReporterOwner, "<this>");
        Intrinsics.checkNotNullParameter(fullyDrawnReporterOwner, "fullyDrawnReporterOwner");
        $this$setFullyDrawnReporterOwner.setTag(
                ResourceIds15.firstResourceId, fullyDrawnReporterOwner
        );
    }
}
