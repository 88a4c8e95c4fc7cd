/*
 * Produces a Compose Outline for a long id, a layout direction and a density.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;

public interface PagedFetcher {
   @NotNull
   Outline fetch(long id, @NotNull LayoutDirection layoutDirection, @NotNull Density density);
}
