/*
 * Compose layout modifier that lets its content be wider than the space it is given and shows a
 * horizontally shifted window onto it. measure decides whether to lift the width limit and reports
 * a size clipped to the maximum width. It then hands placement to ScrollCursorPlacement, which
 * reads the cursor offset, the transformed text, the layout provider and the scroller position
 * back through this class's getters. equals and hashCode cover all four constructor fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

final class HorizontalScrollLayoutModifier implements ModifierGroup {
   @NotNull
   private final ScrollerPosition scrollerPosition;
   /**
    * This is a position in the text, and ScrollCursorPlacement turns it into the rectangle it
    * passes to the scroller position.
    */
   private final int cursorOffset;
   @NotNull
   private final TransformedTextHolder transformedText;
   /**
    * The provider is invoked at placement time rather than at construction, so it gives whatever
    * layout result is current then; a null result is passed on as a null layout.
    */
   @NotNull
   private final Function0<TransformedTextMapper> textLayoutResultProvider;

   public HorizontalScrollLayoutModifier(@NotNull ScrollerPosition scrollerPosition, int cursorOffset, @NotNull TransformedTextHolder transformedText, @NotNull Function0<TransformedTextMapper> textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   /**
    * All four intrinsic size queries are delegated to IntrinsicSizeDelegates with this modifier
    * passed along.
    */
   @Override
   public int minIntrinsicHeight(LayoutDirectionProvider scope, ValueMapper2 measurable, int size) {
      return IntrinsicSizeDelegates.minIntrinsicHeight(this, scope, measurable, size);
   }

   /**
    * Example: with max width 300 and an intrinsic width of 500 at max height, 500 is not below
    * 300. The content is therefore measured with max width Integer.MAX_VALUE, giving a 500-wide
    * placeable, and the reported width is min(500, 300) = 300. An intrinsic width equal to the max
    * also takes the unbounded path. Mask 13 keeps every bound except the max width.
    */
   @Override
   @NotNull
   public ItemSizeProvider measure(@NotNull MeasureScope scope, @NotNull Measurable measurable, long constraints) {
      // Let the content grow horizontally when its intrinsic width exceeds the available width.
      Placeable placeable = measurable.measure(measurable.maxIntrinsicWidth(RectUnpacker.getMaxHeight(constraints)) < RectUnpacker.getMaxWidth(constraints) ? constraints : RectUnpacker.copy$default(constraints, 0, Integer.MAX_VALUE, 0, 0, 13, null));
      int width = Math.min(placeable.getWidth(), RectUnpacker.getMaxWidth(constraints));
      // The size is settled here; the horizontal offset is worked out later, when the returned
      // ScrollCursorPlacement runs, using this width as the visible width.
      return MeasureScopeKt.layout$default(scope, width, placeable.getHeight(), null, new ScrollCursorPlacement(scope, this, placeable, width), 4, null);
   }

   @Override
   public int minIntrinsicWidth(LayoutDirectionProvider scope, ValueMapper2 measurable, int size) {
      return IntrinsicSizeDelegates.minIntrinsicWidth(this, scope, measurable, size);
   }

   @Override
   public int maxIntrinsicHeight(LayoutDirectionProvider scope, ValueMapper2 measurable, int size) {
      return IntrinsicSizeDelegates.maxIntrinsicHeight(this, scope, measurable, size);
   }

   @Override
   public int maxIntrinsicWidth(LayoutDirectionProvider scope, ValueMapper2 measurable, int size) {
      return IntrinsicSizeDelegates.maxIntrinsicWidth(this, scope, measurable, size);
   }

   /**
    * The Modifier chain operations, and then below, delegate to Modifier's static helpers and
    * ModifierElementWrap with this passed as the element.
    */
   @Override
   public boolean all(Function1 predicate) {
      return Modifier.all(this, predicate);
   }

   @Override
   public Object foldIn(Object initial, Function2 operation) {
      return Modifier.foldIn(this, initial, operation);
   }

   @Override
   public boolean any(Function1 predicate) {
      return Modifier.any(this, predicate);
   }

   @NotNull
   public final ScrollerPosition getScrollerPosition() {
      return this.scrollerPosition;
   }

   @NotNull
   public final Function0<TransformedTextMapper> getTextLayoutResultProvider() {
      return this.textLayoutResultProvider;
   }

   /**
    * The provider is compared with its own equals, so two modifiers built with different provider
    * objects are unequal unless that equals says otherwise.
    */
   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HorizontalScrollLayoutModifier)) {
         return false;
      } else {
         HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier)o;
         if (!Intrinsics.areEqual(this.scrollerPosition, other.scrollerPosition)) {
            return false;
         } else if (this.cursorOffset != other.cursorOffset) {
            return false;
         } else if (!Intrinsics.areEqual(this.transformedText, other.transformedText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Combines the same four fields as equals with the usual multiply-by-31 scheme, so equal
    * modifiers hash alike.
    */
   @Override
   public int hashCode() {
      int var1 = this.scrollerPosition.hashCode();
      var1 = (var1 * 31 + this.cursorOffset) * 31 + this.transformedText.hashCode();
      return var1 * 31 + this.textLayoutResultProvider.hashCode();
   }

   @Override
   public Modifier then(Modifier other) {
      return ModifierElementWrap.then(this, other);
   }

   public final int getCursorOffset() {
      return this.cursorOffset;
   }

   @NotNull
   public final TransformedTextHolder getTransformedText() {
      return this.transformedText;
   }

   @Override
   @NotNull
   public String toString() {
      return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
   }
}
