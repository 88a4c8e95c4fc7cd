/*
 * Interface whose DEFAULT companion hands out dimension states: suggested wraps the shared
 * SuggestedSpreadFactory and fixed wraps FixedWrapFactory, and each call creates a new
 * DimensionState.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConstraintDimension {

   @NotNull
   public static final Companion DEFAULT = Companion.$$INSTANCE;


   public interface IntrinsicSizeMarker extends ConstraintDimension {
   }

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();


      private Companion() {}

      @NotNull
      public final ConstraintDimension.IntrinsicSizeMarker suggested() {
         // Typed as IntrinsicSizeMarker, unlike fixed, so callers of suggested can rely on the
         // marker interface.
         return new DimensionState(SuggestedSpreadFactory.INSTANCE);
      }

      @NotNull
      public final ConstraintDimension fixed() {
         return new DimensionState(FixedWrapFactory.INSTANCE);
      }
   }
}
