/*
 * Helpers for selection handles over laid-out text. They resolve the layout direction at an
 * offset, build a snap input from a packed TextRange, and decide whether edge snapping is
 * permitted. createEdgeSnapInput gives each selection endpoint the direction that
 * resolveRectOrLine picks with help from isAmbiguousOffset. isEdgeSnapAllowed then checks bounds
 * of that shape against an input's items.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;

public final class TextRangeKt {
  public static final LayoutDirection resolveRect(TextLayoutResult resolveRect, int offset) {
    return resolveRectOrLine(resolveRect, offset);
  }

  // Ambiguous offsets take the paragraph direction, all others the bidi run direction.
  private static final LayoutDirection resolveRectOrLine(TextLayoutResult resolveRectOrLine,
      int offset) {
    if (isAmbiguousOffset(resolveRectOrLine, offset)) {
      return resolveRectOrLine.getParagraphDirection(offset);
    }
    return resolveRectOrLine.getBidiRunDirection(offset);
  }

  @NotNull
  public static final EdgeSnapInput createEdgeSnapInput(@NotNull TextLayoutResult
      createEdgeSnapInput, int hapticFeedBackEnable, int id, int lineHorizontal,
      long selectionIndexWire, boolean measurerIsRtl, boolean isAutoScrolled) {
    // selectionIndexWire is a packed TextRange: getStart and getEnd unpack its offsets, and
    // isReversed is true when start exceeds end. When measurerIsRtl is true, no bounds are built
    // and null is passed. Otherwise each endpoint becomes an anchor holding its resolved
    // direction, its offset and a fixed 1.
    return new KeyHandle(isAutoScrolled, 1, 1,
        measurerIsRtl ? null
        : new EdgeBounds(
            new EdgeBounds.Anchor(resolveRectOrLine(createEdgeSnapInput,
                TextRange.getStart(selectionIndexWire)), TextRange.getStart(selectionIndexWire), 1L),
            new EdgeBounds.Anchor(resolveRectOrLine(createEdgeSnapInput,
                TextRange.getEnd(selectionIndexWire)), TextRange.getEnd(selectionIndexWire), 1L),
            TextRange.isReversed(selectionIndexWire)),
        new EdgeItem(1L, 1, hapticFeedBackEnable, id, lineHorizontal, createEdgeSnapInput));
  }

  public static final boolean isEdgeSnapAllowed(@Nullable EdgeBounds isEdgeSnapAllowed,
      @Nullable EdgeSnapInput edgeSnapInput) {
    boolean result = true;
    // Missing bounds or missing input impose no restriction, so snapping is allowed.
    if (isEdgeSnapAllowed == null) {
      return true;
    }

    if (edgeSnapInput == null) {
      return true;
    }

    // Both anchors are on the same selectable, so snapping is allowed only when the selection is
    // collapsed. For example, offsets 4 and 4 give true, while 4 and 7 give false.
    if (isEdgeSnapAllowed.getStart().getSelectableId() == isEdgeSnapAllowed.getEnd().getSelectableId()) {
      return isEdgeSnapAllowed.getStart().getOffset() != isEdgeSnapAllowed.getEnd().getOffset() ? false : result;
    }

    EdgeBounds.Anchor header;
    // The anchors are on different selectables. The anchor chosen here, start when the handles are
    // crossed and end otherwise, must sit at offset 0.
    if ((isEdgeSnapAllowed.getHandlesCrossed() ? isEdgeSnapAllowed.getStart() : isEdgeSnapAllowed.getEnd()).getOffset() != 0) {
      return false;
    }

    if (isEdgeSnapAllowed.getHandlesCrossed()) {
      header = isEdgeSnapAllowed.getEnd();
    } else {
      header = isEdgeSnapAllowed.getStart();
    }

    // The other anchor must sit exactly at the end of the last item's text. For example, a
    // 12-character last item requires offset 12.
    if (edgeSnapInput.getLastItem().getTextLength() != header.getOffset()) {
      return false;
    }

    // A mutable holder is used because a local class cannot reassign a captured local variable.
    final BooleanHolder holder = new BooleanHolder();
    holder.value = true;
    final class TextEmptyChecker extends Lambda implements Function1 {
      TextEmptyChecker() {
        super(1);
      }

      public final void checkEdgeItem(@NotNull EdgeItem item) {
        // Any middle item with at least one character clears the flag, and nothing sets it back to
        // true.
        int size = item.getText().length();
        int hasText = size > 0 ? 1 : 0;
        if (hasText != 0) {
          holder.value = false;
        }
      }

      @Override
      public Object invoke(Object item) {
        this.checkEdgeItem((EdgeItem) item);
        return Unit.INSTANCE;
      }
    }

    // The result stays true only if every middle item visited has empty text, or if none are
    // visited.
    edgeSnapInput.forEachMiddleItem(new TextEmptyChecker());
    return holder.value;
  }

  // An offset is ambiguous when the text is empty or no neighbouring offset lies on its line.
  private static final boolean isAmbiguousOffset(TextLayoutResult layout, int offset) {
    boolean result = false;
    if (layout.getLayoutInput().getText().length() != 0) {
      int line = layout.getLineForOffset(offset);
      boolean sharesLine = offset != 0 && line == layout.getLineForOffset(offset - 1)
          || offset != layout.getLayoutInput().getText().length()
          && line == layout.getLineForOffset(offset + 1);
      if (sharesLine) {
        return result;
      }
    }
    return true;
  }
}
