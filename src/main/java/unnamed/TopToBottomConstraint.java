/*
 * Links the top edge of a constraint reference to the bottom edge of another target, after
 * clearing the top-to-top and baseline links. ConstraintRules stores the shared instance at
 * verticalRules[0][1].
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class TopToBottomConstraint extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
   public static final TopToBottomConstraint INSTANCE = new TopToBottomConstraint();

   TopToBottomConstraint() {
      super(2);
   }

   @Override
   public final ConstraintReference invoke(@NotNull ConstraintReference $this$verticalRules, @NotNull Object other) {
      Intrinsics.checkNotNullParameter($this$verticalRules, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Only the other top link and the baseline link are cleared. Any bottom link stays, so a top
      // link and a bottom link can both be set.
      $this$verticalRules.topToTop(null);
      $this$verticalRules.baselineToBaseline(null);
      ConstraintReference result = $this$verticalRules.topToBottom(other);
      Intrinsics.checkNotNullExpressionValue(result, "topToBottom(other)");
      return result;
   }
}
