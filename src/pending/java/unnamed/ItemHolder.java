/*
 * Declares a get and set pair for one non-null Item.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemHolder {

  @NotNull
  Item getItem();
  void setItem(@NotNull Item item);
}
