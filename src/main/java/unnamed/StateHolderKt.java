package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

@FeatureScope
public final class StateHolderKt {
   /**
    * Writing Unit under the never-equal policy always counts as a change. The state works only as a
    * read/write marker.
    */
   public static final void writeState(MutableState<Unit> $this$writeState) {
      $this$writeState.setValue(Unit.INSTANCE);
   }

   public static final void readState(MutableState<Unit> $this$readState) {
      // This reads the value so the current scope subscribes to later writes of this state.
      $this$readState.getValue();
   }

   @NotNull
   public static MutableState<Unit> rememberState(@NotNull MutableState<Unit> state) {
      return state;
   }

   /**
    * This is the default-argument bridge: mask bit 0 set means the caller omitted state.
    */
   public static MutableState rememberStateDefault(MutableState state, int mask, DefaultConstructorMarker marker) {
      // Bit 0 of the mask means no state was passed, so a fresh one is created.
      if ((1 & mask) != 0) {
         state = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
      }

      return rememberState(state);
   }
}
