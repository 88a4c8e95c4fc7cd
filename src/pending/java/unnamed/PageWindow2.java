/*
 * Adapts a ScrollState to PageWindow, widening the visible range by windowSize pages on each side
 * and clamping it to the valid page indices.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class PageWindow2 implements PageWindow {
      @NotNull
      private final ScrollState pager;
      private final int windowSize;

      public PageWindow2(@NotNull ScrollState paginator2, int windowSize) {
         this.pager = paginator2;
         this.windowSize = windowSize;
      }

      @Override
      public void refresh() {
         // Does nothing when the pager has no refreshable.
         ScreenUnit refreshable = this.pager.getRefreshable();
         if (refreshable != null) {
            refreshable.refresh();
         }

      }

      @Override
      public int getPageCount() {
         return this.pager.getPageCount();
      }

      @Override
      public boolean hasPages() {
         return !((Collection)this.pager.getPagesState().getValue()).isEmpty();
      }

      @Override
      public int getFirstIndex() {
         // Example: first visible index 3 with windowSize 5 gives max(0, -2) = 0.
         return Math.max(0, this.pager.getFirstVisibleIndex() - this.windowSize);
      }

      @Override
      public int getLastIndex() {
         // Extends from the last loaded page, not the last visible one: with 12 pages, last loaded
         // index 9 and windowSize 5, min(11, 14) = 11.
         return Math.min(this.getPageCount() - 1, ((Page)CollectionsKt.peekLast(this.pager.getPagesState().getValue())).getIndex() + this.windowSize);
      }
   }
