/*
 * Links the left edge of a constraint reference to the right edge of another target.
 * ConstraintRules.applyStartLink first clears both left links and the start or end links on the
 * left for the layout direction. ConstraintRules stores the shared instance at
 * horizontalRules[0][1].
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

final class LeftToRightConstraint extends Lambda<ConstraintReference> implements Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference> {
   public static final LeftToRightConstraint INSTANCE = new LeftToRightConstraint();

   LeftToRightConstraint() {
      super(3);
   }

   @Override
   public final ConstraintReference invoke(@NotNull ConstraintReference $this$horizontalRules, @NotNull Object other, @NotNull LayoutDirection layoutDirection) {
      Intrinsics.checkNotNullParameter($this$horizontalRules, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      // This must come first, because applyStartConstraints calls leftToRight(null) and would
      // erase the link set on the next line if the order were reversed.
      ConstraintRules.applyStartLink(ConstraintRules.INSTANCE, $this$horizontalRules, layoutDirection);
      ConstraintReference result = $this$horizontalRules.leftToRight(other);
      Intrinsics.checkNotNullExpressionValue(result, "leftToRight(other)");
      return result;
   }
}
