/*
 * Links the bottom edge of a constraint reference to the top edge of another target, after
 * clearing the bottom-to-bottom and baseline links. ConstraintRules stores the shared instance at
 * verticalRules[1][0].
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class BottomToTopConstraint extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
   public static final BottomToTopConstraint INSTANCE = new BottomToTopConstraint();

   BottomToTopConstraint() {
      super(2);
   }

   @Override
   public final ConstraintReference invoke(@NotNull ConstraintReference $this$verticalRules, @NotNull Object other) {
      Intrinsics.checkNotNullParameter($this$verticalRules, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Clearing bottomToBottom keeps only one bottom link at a time. The top links are left as
      // they are.
      $this$verticalRules.bottomToBottom(null);
      $this$verticalRules.baselineToBaseline(null);
      ConstraintReference result = $this$verticalRules.bottomToTop(other);
      Intrinsics.checkNotNullExpressionValue(result, "bottomToTop(other)");
      return result;
   }
}
