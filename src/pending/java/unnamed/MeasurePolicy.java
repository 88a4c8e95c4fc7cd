/*
 * Declares a layout contract where measure turns a scope, the child measurables and a constraints
 * value packed into one long into a MeasureResult, while four intrinsic queries size content along
 * one axis given a fixed size on the other. The nested DefaultImpls class offers static entry
 * points that pass a policy and its arguments straight to MeasureBlocks, so an implementer can
 * route its intrinsic methods there instead of computing them itself.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.MeasureBlocks;

/**
 * Measures a list of children under packed constraints and reports intrinsic sizes; each intrinsic
 * method takes the fixed opposite dimension.
 */
public interface MeasurePolicy {
   /**
    * Constraints come in as a single primitive long rather than an object, and the returned
    * MeasureResult is marked non-null.
    */
   @NotNull
   MeasureResult measure(@NotNull MeasureScope scope, @NotNull List<? extends Measurable> measurables, long constraints);

   /**
    * Returns the smallest width at which content can lay out correctly given the height.
    */
   int minIntrinsicWidth(@NotNull LayoutDirectionProvider scope, @NotNull List<? extends IntrinsicMeasurable> measurables, int height);

   /**
    * Takes the same fixed height as minIntrinsicWidth but asks for the largest width the content
    * can use, not the smallest.
    */
   int maxIntrinsicWidth(@NotNull LayoutDirectionProvider scope, @NotNull List<? extends IntrinsicMeasurable> measurables, int height);

   /**
    * The height queries mirror the width ones with the axes swapped: the width is fixed and a
    * height is returned.
    */
   int minIntrinsicHeight(@NotNull LayoutDirectionProvider scope, @NotNull List<? extends IntrinsicMeasurable> measurables, int width);

   int maxIntrinsicHeight(@NotNull LayoutDirectionProvider scope, @NotNull List<? extends IntrinsicMeasurable> measurables, int width);

   /**
    * Static forwarders so implementers without default methods can delegate intrinsics to
    * MeasurePolicyKt.
    */
   public static final class DefaultImpls {
      @Deprecated
      public static int minIntrinsicWidth(@NotNull MeasurePolicy $this, @NotNull LayoutDirectionProvider $this$minIntrinsicWidth, @NotNull List<? extends IntrinsicMeasurable> measurables, int width) {
         // Each forwarder passes the policy first, then the scope, the list and the int argument
         // unchanged and in the same order, and returns whatever MeasureBlocks computes.
         return MeasureBlocks.minIntrinsicWidth($this, $this$minIntrinsicWidth, measurables, width);
      }

      @Deprecated
      public static int maxIntrinsicWidth(@NotNull MeasurePolicy $this, @NotNull LayoutDirectionProvider $this$maxIntrinsicWidth, @NotNull List<? extends IntrinsicMeasurable> measurables, int width) {
         return MeasureBlocks.maxIntrinsicWidth($this, $this$maxIntrinsicWidth, measurables, width);
      }

      @Deprecated
      public static int minIntrinsicHeight(@NotNull MeasurePolicy $this, @NotNull LayoutDirectionProvider $this$minIntrinsicHeight, @NotNull List<? extends IntrinsicMeasurable> measurables, int height) {
         return MeasureBlocks.minIntrinsicHeight($this, $this$minIntrinsicHeight, measurables, height);
      }

      @Deprecated
      public static int maxIntrinsicHeight(@NotNull MeasurePolicy $this, @NotNull LayoutDirectionProvider $this$maxIntrinsicHeight, @NotNull List<? extends IntrinsicMeasurable> measurables, int height) {
         return MeasureBlocks.maxIntrinsicHeight($this, $this$maxIntrinsicHeight, measurables, height);
      }
   }
}
