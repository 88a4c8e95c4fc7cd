package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;

/**
 * Bounds and position helpers for layout coordinates.
 */
public final class ViewportUtils {

    /**
     * Returns the bounds computed against the parent coordinates, or a rect at the origin built
     * from this layout's size when there is no parent.
     */
    @NotNull
    public static final Rect getVisibleRootBounds(@NotNull LayoutCoordinates $this$getVisibleRootBounds) {
        Rect parent;
        LayoutCoordinates parentCoordinates = $this$getVisibleRootBounds.M();

        // These bounds are relative to the parent. Only the fallback is anchored at the origin.
        if (parentCoordinates != null && (parent = ug6.a(parentCoordinates, $this$getVisibleRootBounds, false, 2, null)) != null) {
            return parent;
        } else {
            return new Rect(
                    0f,
                    0f,
                    tx5.g($this$getVisibleRootBounds.a()),
                    tx5.f($this$getVisibleRootBounds.a())
            );
        }
    }

    /**
     * Returns the bounds computed against the root coordinates.
     */
    @NotNull
    public static final Rect getBoundsInRoot(@NotNull LayoutCoordinates $this$getBoundsInRoot) {
        return ug6.a(getRootLayoutNode($this$getBoundsInRoot), $this$getBoundsInRoot, false, 2, null);
    }

    /**
     * Clips the root bounds to the root size and maps the corners through the root coordinates;
     * returns {@code vp9.e.a()} when the clipped area is empty.
     */
    @NotNull
    public static final Rect getIntersectionBounds(@NotNull LayoutCoordinates $this$getIntersectionBounds) {
        LayoutCoordinates root = getRootLayoutNode($this$getIntersectionBounds);
        Rect bounds = getBoundsInRoot($this$getIntersectionBounds);
        // Each edge is clamped into the root size. Example: root width 1080, bounds left -20 and
        // right 300 give left 0 and right 300.
        float deviceWidth = tx5.g(root.a());
        float deviceHeight = tx5.f(root.a());
        float left = xn9.k(bounds.i(), 0f, deviceWidth);
        float top = xn9.k(bounds.l(), 0f, deviceHeight);
        float right = xn9.k(bounds.j(), 0f, deviceWidth);
        float bottom = xn9.k(bounds.e(), 0f, deviceHeight);
        // Zero width or height after clamping means the area lies entirely outside the root.
        if (left == right || top == bottom) {
            return Rect.e.a();
        } else {
            // topLeft, topRight, bottomRight, bottomLeft
            long z = root.C(x88.a(left, top));
            long z2 = root.C(x88.a(right, top));
            long z3 = root.C(x88.a(right, bottom));
            long z4 = root.C(x88.a(left, bottom));

            // All four corners are mapped and combined, not just two, so the result does not rely
            // on root.C keeping corner order.
            float localTop = br1.h(v88.o(z), v88.o(z2), v88.o(z4), v88.o(z3));
            float localLeft = br1.h(v88.p(z), v88.p(z2), v88.p(z4), v88.p(z3));
            float localBottom = br1.g(v88.o(z), v88.o(z2), v88.o(z4), v88.o(z3));
            float localRight = br1.g(v88.p(z), v88.p(z2), v88.p(z4), v88.p(z3));

            return new Rect(
                    localTop,
                    localLeft,
                    localBottom,
                    localRight
            );
        }
    }

    /**
     * Follows the parents up to the topmost coordinates, then the {@code vy7} chain up to its
     * outermost node.
     */
    @NotNull
    public static final LayoutCoordinates getRootLayoutNode(@NotNull LayoutCoordinates $this$getRootLayoutNode) {
        LayoutCoordinates rootLayout = $this$getRootLayoutNode;
        LayoutCoordinates parent = rootLayout.M();
        // Climbs to the topmost coordinates through M().
        while (parent != null) {
            rootLayout = parent;
            parent = rootLayout.M();
        }

        vy7 node_root = rootLayout instanceof vy7 ? (vy7) rootLayout : null;
        if (node_root == null) {
            return rootLayout;
        } else {
            // Then follows X1() and returns the last non-null vy7. A root that is not a vy7 is
            // returned as it is.
            vy7 vy = node_root.X1();
            while (true) {
                vy7 next = vy;
                if (next == null) {
                    return node_root;
                } else {
                    node_root = next;
                    vy = next.X1();
                }
            }
        }
    }

    /**
     * Both helpers pass the same v88.b.c() offset. They differ only in calling T versus C.
     */
    public static final long getCenterOffset(@NotNull LayoutCoordinates $this$getCenterOffset) {
        return $this$getCenterOffset.T(v88.b.c());
    }

    public static final long getTopLeftOffset(@NotNull LayoutCoordinates $this$getTopLeftOffset) {
        return $this$getTopLeftOffset.C(v88.b.c());
    }
}
