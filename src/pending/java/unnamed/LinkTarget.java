/*
 * Something that can be linked to a horizontal anchor with two margins; LinkDefaults lets callers
 * leave either margin out, filling it with 0 dp before calling the interface method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.DpKt;

public interface LinkTarget {

    public static final class LinkDefaults {
        // Applies the default margins selected by the bit mask before delegating
        public static void linkTo(LinkTarget linkTarget, ConstraintBuilder.HorizontalAnchor anchor, float margin, float secondMargin, int defaultsMask, Object handler) {
            if (handler == null) {
                // Bit 2 resets the first margin and bit 4 the second. Example: mask 6 links with
                // both margins at 0 dp, and mask 0 keeps the values passed in.
                if ((defaultsMask & 2) != 0) {
                    margin = DpKt.getDp(0);
                }
                if ((defaultsMask & 4) != 0) {
                    secondMargin = DpKt.getDp(0);
                }
                linkTarget.linkTo(anchor, margin, secondMargin);
                return;
            }
            // A non-null handler is refused, so this helper only serves direct calls.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: linkTo-VpY3zN4");
        }
    }

    void linkTo(@NotNull ConstraintBuilder.HorizontalAnchor anchor, float margin, float secondMargin);
}
