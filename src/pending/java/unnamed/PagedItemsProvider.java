package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A helper base class for providing and loading the items of pages.
 */
public abstract class PagedItemsProvider {

  @NotNull private final PageKeyProvider keyProvider;

  @NotNull private final PageLoader loader;

  /**
   * Fixed at construction from bounds and orientation, and passed to every page load.
   */
  private final long constraints;

  /**
   * Provides and loads an item construct for given position.
   *
   * @param index global position index
   */
  @NotNull
  public final PageItem createPage(int index) {
    // Key, content type and loaded items are all taken for the same index and passed on together.
    return createItem(
        index, keyProvider.getKey(index), keyProvider.getContentType(index), loader.load(index, constraints));
  }

  /**
   * Creates the item construct for [index] with the given [key], [contentType] and
   * [loadedItems].
   */
  @NotNull
  public abstract PageItem createItem(
      int index,
      @NotNull Object key,
      @Nullable Object contentType,
      @NotNull List<? extends LoadedItem> loadedItems);

  public PagedItemsProvider(
      long bounds,
      boolean vertical,
      @NotNull PageKeyProvider keyProvider,
      @NotNull PageLoader loader) {
    this.keyProvider = keyProvider;
    this.loader = loader;

    // Vertical lists limit width to the bounds and leave height unbounded; horizontal ones do the
    // opposite.
    this.constraints = RectPacker.create(
        0,
        vertical ? RectUnpacker.getMaxWidth(bounds) : Integer.MAX_VALUE,
        0,
        vertical ? Integer.MAX_VALUE : RectUnpacker.getMaxHeight(bounds),
        5,
        null);
  }

  public final long getConstraints() {
    return constraints;
  }

  @NotNull
  public final PageLayout getLayout() {
    return keyProvider.getLayout();
  }
}
