/*
 * Holds fixed frame dimensions as an abstract base with three singleton subclasses, each passing
 * width then height to the base constructor. All three share a width of 156 and differ only in
 * height: 128 for CompactFrame, 196 for MediumFrame and 316 for TallFrame. The public constructor
 * that takes a DefaultConstructorMarker only delegates to the private one, which is how the nested
 * subclasses reach it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FrameSize {
    private final float height;
    private final float width;

    public static final class CompactFrame extends FrameSize {

        @NotNull
        public static final CompactFrame INSTANCE = new CompactFrame();

        private CompactFrame() {
            // Width 156 and height 128 make this the only frame that is wider than it is tall.
            super(156.0f, 128.0f, null);
        }
    }

    public static final class MediumFrame extends FrameSize {

        @NotNull
        public static final MediumFrame INSTANCE = new MediumFrame();

        private MediumFrame() {
            super(156.0f, 196.0f, null);
        }
    }

    public static final class TallFrame extends FrameSize {

        @NotNull
        public static final TallFrame INSTANCE = new TallFrame();

        private TallFrame() {
            super(156.0f, 316.0f, null);
        }
    }

    public FrameSize(float width, float height, DefaultConstructorMarker marker) {
        this(width, height);
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }

    private FrameSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
