/*
 * Placement callback run after the cover image is measured: it places the single measured
 * Placeable at the layout's origin with no offset and zIndex 0, and invoke adapts it to Function1,
 * returning Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

final class CoverImagePlacement extends Lambda implements Function1 {

    final Placeable placeable;

    CoverImagePlacement(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    public final void place(@NotNull Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        $this$layout.place(placeable, 0, 0, 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        place((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
