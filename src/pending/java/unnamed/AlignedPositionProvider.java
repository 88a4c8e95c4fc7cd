/*
 * Computes a popup's window position from an anchor rectangle, a position read from timeSource,
 * and a horizontal alignment. The last specified position is cached, so an unspecified reading
 * reuses it. The two rounded components of the position are added to the anchor's left and top.
 * The result is then shifted left by none, half or all of the value unpackHeight takes from
 * popupContentSize, depending on alignment.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;

public final class AlignedPositionProvider implements PositionProvider {

    @NotNull
    private final Alignment alignment;
    private long lastPosition;
    @NotNull
    private final z88 timeSource;

    public AlignedPositionProvider(@NotNull Alignment alignment, @NotNull z88 timeSource) {
        this.alignment = alignment;
        this.timeSource = timeSource;
        // Initial fallback, used until timeSource yields a specified position.
        this.lastPosition = v88.b.c();
    }

    @Override
    public long calculatePosition(@NotNull IntRect anchor, long windowSize, @NotNull TextDirection3 layoutDirection, long popupContentSize) {
        long pos = this.timeSource.a();
        // Falls back to the last known position while the current one is unspecified
        if (!FloatPairUtils.isSpecified(pos)) {
            pos = this.lastPosition;
        }
        // Stored even when unchanged, so a later unspecified reading repeats the most recent
        // specified one.
        this.lastPosition = pos;
        int x2 = PackedSize2.unpackHeight(popupContentSize);

        int offsetX;
        // Example: if unpackHeight returns 120, TopLeft shifts by 0, TopMiddle by 60 and TopRight
        // by 120. Integer division rounds an odd value down, so 121 gives 60.
        switch (this.alignment) {
            case TopLeft:
                offsetX = 0;
                break;
            case TopMiddle:
                offsetX = x2 / 2;
                break;
            case TopRight:
                offsetX = x2;
                break;
            default:
                // Reached for any alignment other than the three handled above.
                throw new NoWhenBranchMatchedException();
        }
        long offset = PackedOffsetKt.packOffset(MathKt.roundToInt(v88.o(pos)), MathKt.roundToInt(v88.p(pos)));
        int x = anchor.getLeft();

        return PackedOffsetKt.packOffset(x + IntOffset.j(offset) - offsetX, anchor.getTop() + IntOffset.k(offset));
    }
}
