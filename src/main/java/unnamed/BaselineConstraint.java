/*
 * Clears every top and bottom link on a constraint reference, then ties its baseline to the
 * baseline of another target and returns the reference so calls can chain. ConstraintRules keeps
 * the single shared instance as its baseline rule.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class BaselineConstraint extends Lambda<ConstraintReference> implements Function2<ConstraintReference, Object, ConstraintReference> {
   public static final BaselineConstraint INSTANCE = new BaselineConstraint();

   BaselineConstraint() {
      super(2);
   }

   @Override
   public final ConstraintReference invoke(@NotNull ConstraintReference $this$baselineRule, @NotNull Object other) {
      Intrinsics.checkNotNullParameter($this$baselineRule, "$this$null");
      Intrinsics.checkNotNullParameter(other, "other");
      // All four top and bottom links are dropped first, so the baseline link set below is the
      // only vertical link this method leaves set.
      $this$baselineRule.topToTop(null);
      $this$baselineRule.topToBottom(null);
      $this$baselineRule.bottomToTop(null);
      $this$baselineRule.bottomToBottom(null);
      ConstraintReference result = $this$baselineRule.baselineToBaseline(other);
      Intrinsics.checkNotNullExpressionValue(result, "baselineToBaseline(other)");
      return result;
   }
}
