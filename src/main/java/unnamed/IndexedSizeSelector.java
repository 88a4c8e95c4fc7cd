/*
 * Kotlin one-argument function that maps an item index to one dimension of that item's metrics:
 * the width when isVertical is true and the height otherwise. invoke unboxes the Number index and
 * boxes the result.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class  IndexedSizeSelector extends  Lambda implements  Function1 {
   final boolean isVertical;
   final List<ItemMetrics> items ;

  IndexedSizeSelector(boolean isVertical,List<? extends ItemMetrics> items) {
    super(1);
    this.isVertical = isVertical;
    this.items = (List)items;
  }

  @NotNull
  public final java.lang.Integer selectSize( int it ) {
    // An index outside the list throws from List.get.
    return this.isVertical ? this.items.get(it).getWidth() : this.items.get(it).getHeight();
  }

  @Override
  public  Object invoke(Object value) {
    return Integer.valueOf(this.selectSize(((Number)value).intValue()));
  }
}
