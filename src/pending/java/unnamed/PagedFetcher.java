package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns a non-null Outline for the id, layout direction and density.
 */
public interface PagedFetcher {
   @NotNull
   Outline fetch(long id, @NotNull LayoutDirection layoutDirection, @NotNull Density density);
}
