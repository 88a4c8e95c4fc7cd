/*
 * Strategy for computing a size from start and target indices, a fraction, an item size and
 * spacing. Its Companion factory builds PageLayoutStrategyImpl instances for a page count.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PageLayoutStrategy {
   @NotNull
   PageLayoutStrategy.Factory Companion = PageLayoutStrategy.Factory.INSTANCE;

   int computeSize(int startIndex, int targetIndex, float fraction, int itemSize, int spacing);

   public static final class Factory {
      static final PageLayoutStrategy.Factory INSTANCE = new PageLayoutStrategy.Factory();

      @NotNull
      public final PageLayoutStrategy create(int pages) {
         // Zero pages is accepted; a negative count throws IllegalArgumentException naming the
         // value, for example "You have used -1."
         if (!(pages >= 0)) {
            String message = "pages should be greater than or equal to 0. You have used " + pages + ".";
            throw new IllegalArgumentException(message.toString());
         } else {
            return (PageLayoutStrategy)(new PageLayoutStrategyImpl(pages));
         }
      }

      private Factory() {
      }
   }
}
