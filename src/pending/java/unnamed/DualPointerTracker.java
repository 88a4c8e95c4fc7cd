/*
 * Keeps layout nodes in two PointerTrackers chosen by the pressed flag. Pressed nodes go to
 * primary, and other nodes go to secondary unless primary already holds them. Lookups with pressed
 * false check both trackers, while pressed true checks only primary. The pair is settled when both
 * trackers report done and active otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DualPointerTracker {
  @NotNull
  private final PointerTracker primary;

  @NotNull
  private final PointerTracker secondary;

  public DualPointerTracker(boolean disallowMultipleTouches) {
    this.primary = new PointerTracker(disallowMultipleTouches);
    this.secondary = new PointerTracker(disallowMultipleTouches);
  }

  public static final PointerTracker primary(DualPointerTracker tracker){
    return tracker.primary;
  }

  public static final PointerTracker secondary(DualPointerTracker tracker) {
    return tracker.secondary;
  }

  public final void add(@NotNull androidx.compose.ui.node.LayoutNode layoutnode, boolean pressed) {
    if (pressed) {
      this.primary.add(layoutnode);
    } else {
      // A node already in primary is not also added to secondary.
      if (!this.primary.contains(layoutnode)){
        this.secondary.add(layoutnode);
      }
    }

  }

  public final boolean contains(@NotNull androidx.compose.ui.node.LayoutNode layoutnode) {
    return this.primary.contains(layoutnode) || this.secondary.contains(layoutnode);
  }

  public final boolean containsIn(@NotNull androidx.compose.ui.node.LayoutNode layoutnode, boolean pressed) {
    boolean contain = this.primary.contains(layoutnode);
    // With pressed true only primary counts; otherwise either tracker may hold the node.
    return (!pressed) ? (contain || this.secondary.contains(layoutnode)) : contain;
  }

  public final boolean isSettled() {
    return this.secondary.isDone() && this.primary.isDone();
  }

  public final boolean isSideDone(boolean pressed) {
    return pressed ? this.primary.isDone() : this.secondary.isDone();
  }

  public final boolean isActive() {
    return !this.isSettled();
  }

  public final boolean removePointer(@NotNull androidx.compose.ui.node.LayoutNode layoutnode){
    // primary's result is stored first so that secondary.remove always runs; a direct || would
    // skip it whenever primary held the node. The result is true if either tracker removed the
    // node.
    boolean flag =  primary.remove(layoutnode);
    return secondary.remove(layoutnode) || flag;
  }
}
