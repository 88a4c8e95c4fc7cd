/*
 * A list item wrapping one LastEdited value. Equality, hash and text form all come from that value
 * alone, so two items holding equal LastEdited values compare equal.
 */
package unnamed;

import com.elbelia.forum.model.LastEdited;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LastEditDateItem extends ListItem {
   @NotNull
   private final LastEdited lastEdited;

   public LastEditDateItem(@NotNull LastEdited lastEdited) {
      // The parent constructor receives null as its only argument. A null lastEdited is rejected
      // only after that call.
      super(null);
      Intrinsics.checkNotNullParameter(lastEdited, "lastEdited");
      this.lastEdited = lastEdited;
   }

   @NotNull
   public final LastEdited getLastEdited() {
      return this.lastEdited;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LastEditDateItem)) {
         return false;
      } else {
         LastEditDateItem item = (LastEditDateItem)other;
         return Intrinsics.areEqual(this.lastEdited, item.lastEdited);
      }
   }

   @Override
   public int hashCode() {
      // Agrees with equals: delegating to lastEdited.hashCode makes equal items hash alike.
      return this.lastEdited.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "LastEditDateItem(lastEdited=" + this.lastEdited + ")";
   }
}
