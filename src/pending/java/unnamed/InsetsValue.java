/*
 * WindowInsets whose four side values come from an InsetValues kept in Compose snapshot state, so
 * reads of it are tracked and setInsets replaces it observably. The getters ignore density and
 * layout direction, and left and right are returned exactly as stored. The name is used only for
 * hashing and printing.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;

public final class InsetsValue implements WindowInsets {
   @NotNull
   private final String name;
   @NotNull
   private final MutableState insetsState;

   public InsetsValue(@NotNull InsetValues insets, @NotNull String name) {
      this.name = name;
      this.insetsState = SnapshotStates.mutableStateOf(insets, null, 2, null);
   }

   @Override
   public int getTop(@NotNull Density density) {
      return this.getInsets().getTop();
   }

   @Override
   public int getRight(@NotNull Density density, @NotNull TextDirection3 layoutDirection) {
      return this.getInsets().getRight();
   }

   @Override
   public int getBottom(@NotNull Density density) {
      return this.getInsets().getBottom();
   }

   @Override
   public int getLeft(@NotNull Density density, @NotNull TextDirection3 layoutDirection) {
      return this.getInsets().getLeft();
   }

   @NotNull
   public final InsetValues getInsets() {
      return (InsetValues)this.insetsState.getValue();
   }

   public final void setInsets(@NotNull InsetValues insets) {
      this.insetsState.setValue(insets);
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   /**
    * Two InsetsValue objects are equal when their current insets are equal. Names are not
    * compared, and the result can change after setInsets.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof InsetsValue)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.getInsets(), ((InsetsValue)other).getInsets());
      }
   }

   @Override
   @NotNull
   public String toString() {
      // For example, name bar with left 0, top 24, right 0 and bottom 48 prints bar(left=0,
      // top=24, right=0, bottom=48).
      return this.name + "(left=" + this.getInsets().getLeft() + ", top=" + this.getInsets().getTop() + ", right=" + this.getInsets().getRight() + ", bottom=" + this.getInsets().getBottom() + ")";
   }
}
