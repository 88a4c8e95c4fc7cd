/*
 * Links the top edge of a constraint reference to the top edge of another target, after clearing
 * the top-to-bottom and baseline links. ConstraintRules stores the shared instance at
 * verticalRules[0][0].
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class TopToTopConstraint extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
   public static final TopToTopConstraint INSTANCE = new TopToTopConstraint();

   TopToTopConstraint() {
      super(2);
   }

   @Override
   public final ConstraintReference invoke(@NotNull ConstraintReference $this$verticalRules, @NotNull Object other) {
      Intrinsics.checkNotNullParameter($this$verticalRules, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      // Clearing topToBottom keeps only one top link at a time. The bottom links are left as they
      // are.
      $this$verticalRules.topToBottom(null);
      $this$verticalRules.baselineToBaseline(null);
      ConstraintReference result = $this$verticalRules.topToTop(other);
      Intrinsics.checkNotNullExpressionValue(result, "topToTop(other)");
      return result;
   }
}
