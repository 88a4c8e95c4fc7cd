/*
 * Placement callback created by HorizontalScrollLayoutModifier.measure. When invoked with a
 * placement scope, it finds the cursor's rectangle in the content, updates the modifier's scroller
 * position from it, and places the content shifted by the negated scroller offset.
 */
package unnamed;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

final class ScrollCursorPlacement extends Lambda implements Function1 {
   final MeasureScope scope;
   final HorizontalScrollLayoutModifier modifier;
   final Placeable placeable;
   final int width;

   ScrollCursorPlacement(MeasureScope scope, HorizontalScrollLayoutModifier modifier, Placeable placeable, int width) {
      super(1);
      this.scope = scope;
      this.modifier = modifier;
      this.placeable = placeable;
      this.width = width;
   }

   public final void place(@NotNull Placeable.PlacementScope placementScope) {
      MeasureScope measureScope = this.scope;
      int cursorOffset = this.modifier.getCursorOffset();
      TransformedTextHolder transformedText = this.modifier.getTransformedText();
      TransformedTextMapper textLayoutResult = (TransformedTextMapper)this.modifier.getTextLayoutResultProvider().invoke();
      // The RTL flag and the full placeable width are passed so the rectangle is computed in the
      // unclipped content; a null layout result is passed on as null.
      Rect cursorRect = TextFieldScrolling.cursorRectInScroller(measureScope, cursorOffset, transformedText, textLayoutResult != null ? textLayoutResult.getLayout() : null, this.scope.getLayoutDirection() == TextDirection3.Rtl, this.placeable.getWidth());
      // The visible width is the clipped layout width and the content width is the placeable's,
      // for example 300 and 500, so the update must run before the offset is read.
      this.modifier.getScrollerPosition().update(Orientation2.Horizontal, cursorRect, this.width, this.placeable.getWidth());
      float offset = -this.modifier.getScrollerPosition().getOffset();
      // Example: an offset of 120.4 becomes -120.4 and rounds to x = -120, with y fixed at 0.
      Placeable.PlacementScope.placeRelative$default(placementScope, this.placeable, MathKt.roundToInt(offset), 0, 0.0F, 4, null);
   }

   /**
    * This is the Function1 entry point; it casts the argument to a placement scope and returns
    * Unit.
    */
   @Override
   public Object invoke(Object p1) {
      this.place((Placeable.PlacementScope)p1);
      return Unit.INSTANCE;
   }
}
