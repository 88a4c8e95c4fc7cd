/*
 * Passes the gradient spec to CanvasFactory.create and returns the DrawingCanvas it builds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ComposeStateAdapters {
    @NotNull
    public static final DrawingCanvas createStateHolder(@NotNull GradientSpec gradientSpec) {
        return CanvasFactory.create(gradientSpec);
    }
}
