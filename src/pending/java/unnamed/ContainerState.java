/*
 * Immutable pair of an optional content model and an optional text layout, with a shared Empty
 * instance in which both are null. Geometry and overflow questions go to the text layout: with no
 * layout, measureContent returns null and isActive returns false. copy builds a new instance, and
 * copy$default uses a bit mask to choose which fields keep their current values.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ContainerState {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    @NotNull
    private static final ContainerState Empty;
    @Nullable
    private final ContentModel primary;
    @Nullable
    private final TextLayoutData secondary;

    static {
        STABILITY = 8;
        // Shared instance with no content and no layout; getEmpty and the companion both return
        // this same object.
        Empty = new ContainerState(null, null);
    }

    public ContainerState(@Nullable ContentModel primary, @Nullable TextLayoutData secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static final ContainerState getEmpty() {
        return Empty;
    }

    /**
     * Each set mask bit keeps the existing field: bit 1 keeps primary and bit 2 keeps secondary,
     * so mask 3 returns an equal copy whatever arguments are passed. A non-null marker throws.
     */
    public static ContainerState copy$default(ContainerState containerState, ContentModel primary, TextLayoutData secondary, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: copy");
        }
        return containerState.copy((mask & 1) != 0 ? containerState.primary : primary, (mask & 2) != 0 ? containerState.secondary : secondary);
    }

    @NotNull
    public final ContainerState copy(@Nullable ContentModel primary, @Nullable TextLayoutData secondary) {
        return new ContainerState(primary, secondary);
    }

    @Nullable
    public final ContentModel getPrimary() {
        return this.primary;
    }

    @Nullable
    public ShapePath measureContent(int start, int end) {
        TextLayoutData textLayout = this.secondary;
        // Delegates to the layout's path for the range start to end, or returns null when there is
        // no layout.
        return textLayout != null ? textLayout.getPathForRange(start, end) : null;
    }

    public boolean isActive() {
        TextLayoutData textLayout = this.secondary;
        // True only when there is a layout, its overflow mode is not the visible one, and the
        // layout reports that it overflowed.
        return textLayout != null && !LayoutUtils.isOverflowEqual(textLayout.getLayoutInput().getOverflow(), LayoutUtils.Companion.getVisible()) && textLayout.didOverflow();
    }

    @Nullable
    public final TextLayoutData getSecondary() {
        return this.secondary;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ContainerState getEmpty() {
            return ContainerState.getEmpty();
        }

        private Companion() {
        }
    }
}
