/*
 * Adds an enabled flag and a layout direction to Shape.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LayoutDirectionProvider extends Shape {
    boolean isEnabled();

    @NotNull
    LayoutDirection getLayoutDirection();
}
