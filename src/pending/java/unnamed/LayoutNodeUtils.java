/*
 * Holds one shared default Shape and a lookup that returns a node's attached LayoutNode or fails.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LayoutNodeUtils {
    @NotNull
    private static final Shape defaultScale = ShapeFactoryKt.createShapeDefault$default(1.0f, 0.0f, 2, null);

    public static final Shape getDefaultScale() {
        return defaultScale;
    }

    @NotNull
    public static final LayoutNode requireOwnerNode(@NotNull NodeOwner owner) {
        LayoutNode attachedOwner = owner.getOwner();
        // Returns the owner only when attached; otherwise throws IllegalStateException.
        if (attachedOwner != null) {
            return attachedOwner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
    }
}
