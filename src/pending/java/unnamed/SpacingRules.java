/*
 * Fills layout info on a Candidate for items in a tree: applySpacing gives a container its row and
 * column counts, and applyRowSpacing gives a child its row and column position. Each first uses
 * explicit config values when present (a FilterRule for counts, a CollectionItemInfo for position)
 * and otherwise derives them from the sibling or child items carrying the flag key.
 * isTightlySpaced decides from their offsets whether those items form one row or one column.
 * Results are written into the Candidate passed in; nothing is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.semantics.CollectionItemInfo;

public final class SpacingRules {
   private static final boolean isInvalidRange(FilterRule rule) {
      // A negative count on either axis makes applyRowSpacing leave the child without a derived
      // position.
      return rule.getRowCount() < 0 || rule.getColumnCount() < 0;
   }

   // True when the summed horizontal distance between neighbours exceeds the vertical one
   private static final boolean isTightlySpaced(List<IndexedItem> items) {
      int size = ((Collection) items).size();
      boolean result = true;
      // Fewer than two items give no gap to measure and are treated as a row.
      if (size < 2) {
         return true;
      }
      List deltas;
      // Builds one packed (|dx|, |dy|) pair per neighbouring pair in list order, so n items give n
      // - 1 deltas. Example: offsets (0,0), (10,2), (20,1) give (10,2) and (10,1).
      if (items.size() != 0 && items.size() != 1) {
         deltas = new ArrayList<>();
         Object previous = items.get(0);
         int lastIndex = CollectionsKt.getLastIndex(items);
         int index = 0;
         while (index < lastIndex) {
            index++;
            Object current = items.get(index);
            IndexedItem currentItem = (IndexedItem) current;
            IndexedItem previousItem = (IndexedItem) previous;
            deltas.add(Duration.box(FloatPairUtils.packFloats(
                  Math.abs(Duration.getX(previousItem.getCoordinates().getOffset()) - Duration.getX(currentItem.getCoordinates().getOffset())),
                  Math.abs(Duration.getY(previousItem.getCoordinates().getOffset()) - Duration.getY(currentItem.getCoordinates().getOffset())))));
            previous = current;
         }
      } else {
         deltas = CollectionsKt.emptyList();
      }

      long total;
      // A single delta is used as is; otherwise the deltas are folded with Duration.plus from
      // first to last. The empty case cannot occur here, since two or more items always leave at
      // least one delta.
      if (((Collection) deltas).size() == 1) {
         total = ((Duration) CollectionsKt.first(deltas)).unbox();
      } else {
         if (deltas.isEmpty()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
         }
         Object accumulator = CollectionsKt.first(deltas);
         int lastDeltaIndex = CollectionsKt.getLastIndex(deltas);
         if (1 <= lastDeltaIndex) {
            int index = 1;
            while (true) {
               long delta = ((Duration) deltas.get(index)).unbox();
               accumulator = Duration.box(Duration.plus(((Duration) accumulator).unbox(), delta));
               if (index == lastDeltaIndex) {
                  break;
               }
               index++;
            }
         }
         total = ((Duration) accumulator).unbox();
      }

      float horizontal = Duration.componentX(total);
      // Equal components return false, so a tie counts as a column; e.g. a total with x 20 and y 3
      // yields true.
      return !(Duration.componentY(total) < horizontal) ? false : result;
   }

   /**
    * An explicit CollectionItemInfo is applied first; a derived position set further down replaces
    * it.
    */
   public static final void applyRowSpacing(@NotNull IndexedItem item, @NotNull Candidate info) {
      ItemConfig config = item.getConfig();
      ItemProperties properties = ItemProperties.INSTANCE;
      CollectionItemInfo position = ItemConfigs.getOrNull(config, properties.positionKey());
      if (position != null) {
         info.setPositionValue(toPositionValue(position, item));
      }

      IndexedItem parent = item.getParent();
      if (parent == null) {
         return;
      }
      // Deriving a position requires the parent to carry the group key.
      if (ItemConfigs.getOrNull(parent.getConfig(), properties.groupKey()) != null) {
         FilterRule rule = ItemConfigs.getOrNull(parent.getConfig(), properties.ruleKey());
         if (rule != null && isInvalidRange(rule)) {
            return;
         }
         // Only flagged items get a derived position.
         if (!item.getConfig().contains(properties.flagKey())) {
            return;
         }

         ArrayList<IndexedItem> grouped = new ArrayList<>();
         List<IndexedItem> siblings = parent.getChildren();
         int size = siblings.size();
         // Counts flagged siblings placed earlier than this item by place order, giving its index
         // along the row or column. Example: flagged place orders 0, 3, 5 with the item at 3 give
         // 1.
         int precedingCount = 0;
         for (int i = 0; i < size; i++) {
            IndexedItem sibling = siblings.get(i);
            if (sibling.getConfig().contains(ItemProperties.INSTANCE.flagKey())) {
               grouped.add(sibling);
               if (sibling.getLayoutNode().getPlaceOrder() < item.getLayoutNode().getPlaceOrder()) {
                  precedingCount++;
               }
            }
         }

         if (!grouped.isEmpty()) {
            boolean tight = isTightlySpaced(grouped);
            // In a row the item sits at row 0, column precedingCount; in a column at row
            // precedingCount, column 0. Both spans are 1, and the last argument is the item's flag
            // value, with false as the fallback.
            Candidate.PositionValue value = Candidate.PositionValue.of(tight ? 0 : precedingCount, 1, tight ? precedingCount : 0, 1, false,
                  item.getConfig().getOrElse(ItemProperties.INSTANCE.flagKey(), EdgeFlagDefault.INSTANCE).booleanValue());
            if (value != null) {
               info.setPositionValue(value);
            }
         }
      }
   }

   /**
    * An explicit FilterRule wins and ends the method; otherwise counts come from flagged children
    * of a group-marked item.
    */
   public static final void applySpacing(@NotNull IndexedItem item, @NotNull Candidate info) {
      ItemConfig config = item.getConfig();
      ItemProperties properties = ItemProperties.INSTANCE;
      FilterRule rule = ItemConfigs.getOrNull(config, properties.ruleKey());
      if (rule != null) {
         info.setSpacingValue(toSpacingValue(rule));
         return;
      }

      ArrayList<IndexedItem> grouped = new ArrayList<>();
      if (ItemConfigs.getOrNull(item.getConfig(), properties.groupKey()) != null) {
         List<IndexedItem> children = item.getChildren();
         int size = children.size();
         for (int i = 0; i < size; i++) {
            IndexedItem child = children.get(i);
            if (child.getConfig().contains(ItemProperties.INSTANCE.flagKey())) {
               grouped.add(child);
            }
         }
      }

      if (!grouped.isEmpty()) {
         boolean tight = isTightlySpaced(grouped);
         // A row gives 1 row by n columns, a column n rows by 1; e.g. three flagged children side
         // by side give (1, 3). With no flagged children nothing is set.
         info.setSpacingValue(Candidate.SpacingValue.of(tight ? 1 : grouped.size(), tight ? grouped.size() : 1, false, 0));
      }
   }

   /**
    * True if either the rule key or the group key is present on the item.
    */
   public static final boolean hasSpacingMark(@NotNull IndexedItem item) {
      ItemConfig config = item.getConfig();
      ItemProperties properties = ItemProperties.INSTANCE;
      return ItemConfigs.getOrNull(config, properties.ruleKey()) != null || ItemConfigs.getOrNull(item.getConfig(), properties.groupKey()) != null;
   }

   private static final Candidate.SpacingValue toSpacingValue(FilterRule rule) {
      return Candidate.SpacingValue.of(rule.getRowCount(), rule.getColumnCount(), false, 0);
   }

   /**
    * Copies index and span on both axes from the collection info; the flag value falls back to
    * false through ClusterFlagDefault.
    */
   private static final Candidate.PositionValue toPositionValue(CollectionItemInfo position, IndexedItem item) {
      return Candidate.PositionValue.of(position.getRowIndex(), position.getRowSpan(), position.getColumnIndex(), position.getColumnSpan(), false,
            item.getConfig().getOrElse(ItemProperties.INSTANCE.flagKey(), ClusterFlagDefault.INSTANCE).booleanValue());
   }
}
