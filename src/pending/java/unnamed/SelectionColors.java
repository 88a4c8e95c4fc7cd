/*
 * Holds two packed colour values, one for the selection handle and one for the selection
 * background. Equality, hashing and the string form are all computed through Color helpers on the
 * raw longs, so two instances with the same colours are equal. Instances are made through the
 * public constructor that takes a DefaultConstructorMarker, which forwards to the private one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Color;

/**
 * Text selection colours, compared by colour value rather than identity.
 */
public final class SelectionColors {

  /**
   * Both colours are stored as packed longs, not as Color objects.
   */
  private final long selectionHandleColor;
  private final long selectionBackgroundColor;

  private SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
    this.selectionHandleColor = selectionHandleColor;
    this.selectionBackgroundColor = selectionBackgroundColor;
  }

  public final long getSelectionBackgroundColor() {
    return this.selectionBackgroundColor;
  }

  public final long getSelectionHandleColor() {
    return this.selectionHandleColor;
  }

  /**
   * The handle colour is compared first and then the background colour; the first mismatch returns
   * false.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SelectionColors)) {
      return false;
    } else if (!Color.isSame(this.selectionHandleColor, ((SelectionColors) other).selectionHandleColor)) {
      return false;
    } else if (!Color.isSame(this.selectionBackgroundColor, ((SelectionColors) other).selectionBackgroundColor)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * For handle hash h and background hash b, the result is 31*h + b, so equal colour pairs always
   * give equal hashes.
   */
  @Override
  public int hashCode() {
    // Combines both colours with the usual 31 multiplier, consistent with equals.
    return Color.hashOf(this.selectionHandleColor) * 31 + Color
        .hashOf(this.selectionBackgroundColor);
  }

  @Override
  @NotNull
  public String toString() {
    // Each colour is formatted with Color.toStr rather than printed as a raw long.
    return "SelectionColors(selectionHandleColor=" +
        Color.toStr(this.selectionHandleColor) +
        ", selectionBackgroundColor=" + Color.toStr(this.selectionBackgroundColor) + ")";
  }

  /**
   * Public entry point that forwards to the private constructor; the marker argument is ignored.
   */
  public SelectionColors(long selectionHandleColor, long selectionBackgroundColor, DefaultConstructorMarker $constructor_marker) {
    this(selectionHandleColor, selectionBackgroundColor);
  }
}
