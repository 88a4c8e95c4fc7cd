/*
 * Links the right edge of a constraint reference to the right edge of another target.
 * ConstraintRules.applyEndLink first clears both right links and the links on the right side for
 * the layout direction: the end links in Ltr and the start links in Rtl. The shared instance sits
 * at horizontalRules[1][1].
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

final class RightToRightConstraint extends Lambda<ConstraintReference> implements Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference> {
   public static final RightToRightConstraint INSTANCE = new RightToRightConstraint();

   RightToRightConstraint() {
      super(3);
   }

   @Override
   public final ConstraintReference invoke(@NotNull ConstraintReference $this$horizontalRules, @NotNull Object other, @NotNull LayoutDirection layoutDirection) {
      Intrinsics.checkNotNullParameter($this$horizontalRules, "$this$arrayOf");
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      // This has to precede rightToRight(other), because applyEndConstraints calls
      // rightToRight(null) and reversing the order would leave the reference without this link.
      ConstraintRules.applyEndLink(ConstraintRules.INSTANCE, $this$horizontalRules, layoutDirection);
      ConstraintReference result = $this$horizontalRules.rightToRight(other);
      Intrinsics.checkNotNullExpressionValue(result, "rightToRight(other)");
      return result;
   }
}
