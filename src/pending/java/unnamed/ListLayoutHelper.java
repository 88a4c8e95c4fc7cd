/*
 * Adapts a ListState to the LayoutHelper interface, answering with start padding, spacing,
 * viewport length, the last visible index, item offsets and scrolling. e estimates a typical line
 * size from the visible items. It groups consecutive items that share a selector value, takes the
 * largest packed size in each group, averages over the groups and adds the end padding. j turns an
 * index distance and an offset into a scroll distance based on that average. h runs a block in the
 * state's scope, and i scrolls the state directly.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.text.android.LayoutHelper;

public final class ListLayoutHelper implements LayoutHelper {

  @NotNull
  private final ListState state;

  private final int computeAverageWidth(LayoutInfo layoutinfo, boolean isVertical) {
    var itemsSize = layoutinfo.getItems();

    // isReversed from the state is what e passes as isVertical, so that flag chooses between width
    // and height.
    Function1<Integer, Integer> sizeSelector = new IndexedSizeSelector(isVertical, itemsSize);

    int currentIndex = 0;
    int totalWidth = 0;
    int columns = 0;

    while (currentIndex < itemsSize.size()) {
      int currentMaxWidth = 0;
      int columnIndex = sizeSelector.invoke(currentIndex);
      // Items whose selector value is -1 are skipped and start no group.
      if (columnIndex == -1) {
        currentIndex++;
      } else {
        // Consecutive items with the same selector value form one group, and only the largest size
        // among them counts. Example: values [0,0,1] with sizes 10, 30 and 20 make groups of 30
        // and 20, so the total is 50 over 2 groups.
        while (currentIndex < itemsSize.size() && sizeSelector.invoke(currentIndex)
            == columnIndex) {
          currentMaxWidth = Math.max(
              currentMaxWidth,
              isVertical ? IntSizeUtils.unpackHeight(itemsSize.get(currentIndex).getStartTime())
                  : IntSizeUtils.unpackWidth(itemsSize.get(currentIndex).getStartTime())
          );
          currentIndex++;
        }
        totalWidth = totalWidth + currentMaxWidth;
        columns++;
      }
    }
    // Integer division, so the example above averages 25. With no groups the average is 0, and
    // only the end padding is returned.
    int averageWidth = columns == 0 ? 0 : totalWidth / columns;

    return averageWidth + layoutinfo.getEndPadding();
  }

  @Override
  public int b() {
    return state.getLayoutInfo().getStartPadding();
  }

  @Override
  public int c() {
    return state.getItemSpacing();
  }

  @Override
  public int d() {
    return state.getViewportLength();
  }

  @Override
  public int e() {
    return computeAverageWidth(state.getLayoutInfo(), state.isReversed());
  }

  @Override
  public int f() {
    List<ItemMetrics> lastList = state.getLayoutInfo().getItems();
    ItemMetrics lastElement = CollectionsKt.lastOrNull(lastList);

    // 0 when no item is visible.
    return lastElement != null ? lastElement.getIndex() : 0;
  }

  @Override
  public int g(int index) {
    var itemInfoList = this.state.getLayoutInfo().getItems();

    int size = itemInfoList.size();
    int i = 0;

    ItemMetrics itemMetrics;
    // Linear search for the visible item with this index; an item that isn't visible yields 0.
    while (true) {
      if (i >= size) {
        itemMetrics = null;
        break;
      }

      ItemMetrics element = itemInfoList.get(i);
      if (element.getIndex() == index) {
        itemMetrics = element;
        break;
      }
      ++i;
    }

    return itemMetrics != null
        ? (this.state.isReversed() ? IntOffsetUtils.getHeight(itemMetrics.getEndTime())
        : IntOffsetUtils.getWidth(itemMetrics.getEndTime())) : 0;
  }

  @Override
  @Nullable
  public Object h(@NotNull Function2<? super LayoutScope, ? super Continuation<? super Unit>, ?> block, @NotNull Continuation<? super Unit> continuation) {
    Object res = ListStateKt.runInScope(state, (UserScope) null, block, continuation, 1,null);
    // The suspended marker is passed back so that the caller suspends; a completed run returns
    // Unit.
    if (res == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
      return res;
    }
    return Unit.INSTANCE;
  }

  @Override
  public void i(@NotNull LayoutScope scope, int index, int i) {
    this.state.scrollToPosition(index, i);
  }

  @Override
  public float j(int index, int i) {
    int laneCount = this.state.getLaneCount();
    int averageWidth = this.e();

    boolean flag = index < this.d();
    // flag flips the sign of the lane-rounding term, so the division rounds away from zero in both
    // directions. Example: with laneCount 3 and d 10, index 17 gives (7 + 2) / 3 = 3 rows, and
    // index 4 gives (-6 - 2) / 3 = -2 rows.
    int rows = (index - this.d() + (laneCount - 1) * (flag ? -1 : 1)) / laneCount;

    // The offset i adds at most one average size in its own direction, and the item spacing is
    // subtracted. Example: 3 rows × 25 = 75, i = 40 clamps to 25, and spacing 8 gives 92.
    return (float) (rows * averageWidth) + (i < 0 ? -Math.min(Math.abs(i), averageWidth) :
        Math.min(Math.abs(i), averageWidth)) - this.c();
  }

  public ListLayoutHelper(@NotNull ListState state) {
    this.state = state;
  }
}
