/*
 * Pairs a ToolbarState with an observable integer held in a MutableState; getStateValue reads the
 * current integer and getStateFlow exposes the state itself for writing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToolbarStateHolder {
  @NotNull
  private final ToolbarState state;
  @NotNull
  private final MutableState<Integer> stateValue;

  public ToolbarStateHolder(@NotNull ToolbarState state, int stateValue) {
    Intrinsics.checkNotNullParameter(state, "toolbarState");
    this.state = state;
    this.stateValue = FlowBuildersKt.mutableStateOf(stateValue, null, 2, null);
  }

  public final int getStateValue() {
    return ((Number) stateValue.getValue()).intValue();
  }

  @NotNull
  public final MutableState<Integer> getStateFlow() {
    return stateValue;
  }

  @NotNull
  public final ToolbarState getToolbarState() {
    return state;
  }

  public ToolbarStateHolder(ToolbarState toolbarState, int initialValue, int mask, DefaultConstructorMarker marker) {
    // Default-argument constructor: when bit 2 of mask is set the initial value becomes 0, so mask
    // 2 with initialValue 5 stores 0, and mask 0 keeps 5.
    this(toolbarState, (mask & 2) != 0 ? 0 : initialValue);
  }
}
