/*
 * Static Java-callable wrapper that passes every argument, including the Composer and the $changed
 * and $default ints, straight to ComposeRenderer.render; it adds no logic and returns nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ComposeBridge2 {
	public static final void render(@NotNull Object drawable, @NotNull Modifier modifier, @NotNull Alignment alignment, @Nullable ScaleFunction scale, @Nullable String debugName, @Nullable ColorFilterProvider colorFilterProvider, float alpha, @Nullable Composer $composer, int $changed, int $default) {
         ComposeRenderer.render(drawable, modifier, alignment, scale, debugName, colorFilterProvider, alpha, $composer, $changed, $default);
	} 
}
