/*
 * Turns an edge-snapping input into new bounds, with five fixed strategies in the companion. basic
 * anchors each edge at its item's raw position, and wrap normalizes basic's result. start and end
 * snap through EdgeSnapping.snapTo with StartEdgeOffset or EndEdgeOffset. fix moves only the
 * dragged edge relative to the previous bounds. All five are stateless lambdas created once in the
 * static block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface Transformer {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    EdgeBounds transform(@NotNull EdgeSnapInput input);

    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        @NotNull
        private static final Transformer wrap;

        @NotNull
        private static final Transformer basic;

        @NotNull
        private static final Transformer fix;

        @NotNull
        private static final Transformer start;

        @NotNull
        private static final Transformer end;

        private static final EdgeBounds wrapBasic(EdgeSnapInput it) {
            return EdgeSnapping.normalize(basic.transform(it), it);
        }

        private static final EdgeBounds fixCrossing(EdgeSnapInput it) {
            EdgeBounds previous = it.getPreviousBounds();
            // With no earlier bounds there is nothing to adjust, so the end-edge snap is used
            // instead.
            if (previous == null) {
                return endEdge(it);
            }
            EdgeBounds.Anchor previousAnchor;
            EdgeBounds.Anchor adjustedAnchor;
            EdgeBounds.Anchor endAnchor;
            EdgeBounds.Anchor startAnchor;
            // Only the edge that isMovingStart names is recomputed from its item and its previous
            // anchor; the other edge is copied unchanged from previous.
            if (it.isMovingStart()) {
                previousAnchor = previous.getStart();
                adjustedAnchor = EdgeSnapping.updateAnchor(it, it.getStartItem(), previousAnchor);
                endAnchor = previous.getEnd();
                startAnchor = adjustedAnchor;
            } else {
                previousAnchor = previous.getEnd();
                adjustedAnchor = EdgeSnapping.updateAnchor(it, it.getEndItem(), previousAnchor);
                startAnchor = previous.getStart();
                endAnchor = adjustedAnchor;
            }

            // If the moving anchor did not change, the previous bounds object is returned as it is
            // and normalization is skipped.
            if (!Intrinsics.areEqual(adjustedAnchor, previousAnchor)) {
                // The bounds count as crossed when the input is CROSSED, or when it is COLLAPSED
                // with start past end. For example, COLLAPSED with start offset 7 and end offset 3
                // gives true, while 3 and 7 gives false.
                boolean crossed = it.getCrossState() == CrossState.CROSSED
                        || it.getCrossState() == CrossState.COLLAPSED && startAnchor.getOffset() > endAnchor.getOffset();
                previous = EdgeSnapping.normalize(new EdgeBounds(startAnchor, endAnchor, crossed), it);
            }

            return previous;
        }

        /**
         * Here the crossed flag comes only from CROSSED, so COLLAPSED counts as not crossed.
         */
        private static final EdgeBounds basicBounds(EdgeSnapInput it) {
            return new EdgeBounds(it.getStartItem().anchorAt(it.getStartItem().getRawStart()),
                    it.getEndItem().anchorAt(it.getEndItem().getRawEnd()), it.getCrossState() == CrossState.CROSSED);
        }

        private static final EdgeBounds startEdge(EdgeSnapInput it) {
            return EdgeSnapping.snapTo(it, StartEdgeOffset.INSTANCE);
        }

        private static final EdgeBounds endEdge(EdgeSnapInput it) {
            return EdgeSnapping.snapTo(it, EndEdgeOffset.INSTANCE);
        }

        @NotNull
        public final Transformer getFix() {
            return fix;
        }

        @NotNull
        public final Transformer getBasic() {
            return basic;
        }

        @NotNull
        public final Transformer getStart() {
            return start;
        }

        @NotNull
        public final Transformer getEnd() {
            return end;
        }

        static {
            // wrap is built before basic is assigned. This works because the lambda reads basic
            // only when transform is called, after this block has finished.
            Transformer transformer = (input) -> {
                return wrapBasic(input);
            };
            wrap = transformer;
            transformer = (input) -> {
                return basicBounds(input);
            };
            basic = transformer;
            transformer = (input) -> {
                return fixCrossing(input);
            };
            fix = transformer;
            transformer = (input) -> {
                return startEdge(input);
            };
            start = transformer;
            transformer = (input) -> {
                return endEdge(input);
            };
            end = transformer;
        }

        private Companion() {
        }
    }
}
