/*
 * Singleton implementing RowScopeModifiers: weight appends a layout weight element to a Modifier
 * and align appends a horizontal alignment element.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import kotlin.ranges.RangesKt;

public final class WeightAndAlignScope implements RowScopeModifiers {
   @NotNull
   public static final WeightAndAlignScope INSTANCE = new WeightAndAlignScope();

   private WeightAndAlignScope() {
   }

   @Override
   @NotNull
   public Modifier weight(@NotNull Modifier $receiver, float weight, boolean fill) {
      // The negated comparison also rejects NaN, since NaN > 0 is false; zero and negative weights
      // throw IllegalArgumentException as well.
      if (!(weight > 0.0)) {
         String message = "invalid weight " + weight + "; must be greater than zero";
         throw new IllegalArgumentException(message.toString());
      }
      // Clamping to Float.MAX_VALUE turns a positive infinity into the largest finite weight.
      return $receiver.then(new LayoutWeightElement(RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill));
   }

   @Override
   @NotNull
   public Modifier align(@NotNull Modifier $receiver, @NotNull Alignment.Horizontal alignment) {
      return $receiver.then(new HorizontalAlignElement(alignment));
   }
}
