/*
 * Holds lookup tables that map a pair of edges to the lambda that links a constraint reference to
 * another target. horizontalRules and verticalRules are 2x2 arrays indexed [source edge][target
 * edge]. Row 0 is left or top and row 1 is right or bottom. Column 0 is the target's left or top
 * and column 1 is its right or bottom. The horizontal lambdas call back through applyStartLink or
 * applyEndLink to clear links on their own side before setting theirs. resolveDirection turns a
 * negative index into a column for the given layout direction.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConstraintRules {
   @NotNull
   public static final ConstraintRules INSTANCE = new ConstraintRules();
   @NotNull
   private static final Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference>[][] horizontalRules;
   @NotNull
   private static final Function2<ConstraintReference, Object, ConstraintReference>[][] verticalRules;
   @NotNull
   private static final Function2<ConstraintReference, Object, ConstraintReference> baselineRule;

   // Entry points for the horizontal rule lambdas, which live in their own classes
   public static final void applyStartLink(ConstraintRules rules, ConstraintReference reference, LayoutDirection layoutDirection) {
      rules.applyStartConstraints(reference, layoutDirection);
   }

   public static final void applyEndLink(ConstraintRules rules, ConstraintReference reference, LayoutDirection layoutDirection) {
      rules.applyEndConstraints(reference, layoutDirection);
   }

   /**
    * Clears both left links, plus the start or end links that fall on the left edge. In Ltr those
    * are the start links; in Rtl they are the end links. A direction other than Ltr or Rtl clears
    * only the left links.
    */
   private final void applyStartConstraints(ConstraintReference $this$applyStartConstraints, LayoutDirection layoutDirection) {
      $this$applyStartConstraints.leftToLeft(null);
      $this$applyStartConstraints.leftToRight(null);
      switch(layoutDirection) {
      case Ltr:
         $this$applyStartConstraints.startToStart(null);
         $this$applyStartConstraints.startToEnd(null);
         break;
      case Rtl:
         $this$applyStartConstraints.endToStart(null);
         $this$applyStartConstraints.endToEnd(null);
         break;
      default:
         break;
      }

   }

   /**
    * Mirror of applyStartConstraints for the right edge. It clears both right links, then the end
    * links in Ltr or the start links in Rtl, because those sit on the right side in each
    * direction.
    */
   private final void applyEndConstraints(ConstraintReference $this$applyEndConstraints, LayoutDirection layoutDirection) {
      $this$applyEndConstraints.rightToLeft(null);
      $this$applyEndConstraints.rightToRight(null);
      switch(layoutDirection) {
      case Ltr:
         $this$applyEndConstraints.endToStart(null);
         $this$applyEndConstraints.endToEnd(null);
         break;
      case Rtl:
         $this$applyEndConstraints.startToStart(null);
         $this$applyEndConstraints.startToEnd(null);
         break;
      default:
         break;
      }

   }

   @NotNull
   public final Function2<ConstraintReference, Object, ConstraintReference>[][] getVerticalRules() {
      return verticalRules;
   }

   @NotNull
   public final Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference>[][] getHorizontalRules() {
      return horizontalRules;
   }

   // Maps a negative index to its position for the given layout direction
   public final int resolveDirection(int $this$resolveDirection, @NotNull LayoutDirection layoutDirection) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      if ($this$resolveDirection < 0) {
         if (layoutDirection == LayoutDirection.Ltr) {
            $this$resolveDirection = 2 + $this$resolveDirection;
         } else {
            $this$resolveDirection = -$this$resolveDirection - 1;
         }
      }

      return $this$resolveDirection;
   }

   private ConstraintRules() {
   }

   static {
      // Each table entry is a shared singleton lambda holding no fields. The same instances serve
      // every reference and every call.
      horizontalRules = new Function3[][]{{LeftToLeftConstraint.INSTANCE, LeftToRightConstraint.INSTANCE}, {RightToLeftConstraint.INSTANCE, RightToRightConstraint.INSTANCE}};
      verticalRules = new Function2[][]{{TopToTopConstraint.INSTANCE, TopToBottomConstraint.INSTANCE}, {BottomToTopConstraint.INSTANCE, BottomToBottomConstraint.INSTANCE}};
      baselineRule = BaselineConstraint.INSTANCE;
   }
}
