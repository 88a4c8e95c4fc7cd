/*
 * Value type for a role entry with an id, display text and an active flag. Only the flag can
 * change after construction, through setActive. equals and hashCode both use all three fields.
 * copy builds a new instance from the given values, and copyDefault uses a bit mask to choose
 * which of those values come from an existing item instead.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RoleItem {
   @NotNull
   private final String id;
   @NotNull
   private final String text;
   private boolean isActive;

   public RoleItem(@NotNull String id, @NotNull String text, boolean isActive) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(text, "text");
      this.id = id;
      this.text = text;
      this.isActive = isActive;
   }

   /**
    * Mask bits are 1 for id, 2 for text and 4 for isActive, and a set bit discards that argument
    * in favour of the item's own value. For example, copyDefault(item, null, "Admin", false, 5,
    * null) keeps item's id and isActive and takes the text "Admin". The last parameter is never
    * read.
    */
   public static RoleItem copyDefault(RoleItem item, String id, String text, boolean isActive, int mask, Object unused) {
      if ((mask & 1) != 0) {
         id = item.id;
      }

      if ((mask & 2) != 0) {
         text = item.text;
      }

      if ((mask & 4) != 0) {
         isActive = item.isActive;
      }

      return item.copy(id, text, isActive);
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getText() {
      return this.text;
   }

   public final boolean isActive() {
      return this.isActive;
   }

   @NotNull
   public final RoleItem copy(@NotNull String id, @NotNull String text, boolean isActive) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(text, "text");
      return new RoleItem(id, text, isActive);
   }

   @Override
   @NotNull
   public String toString() {
      return "RoleItem(id=" + this.id + ", text=" + this.text + ", isActive=" + this.isActive + ")";
   }

   @Override
   public int hashCode() {
      // Fields are combined in the same order equals compares them, so equal items always hash
      // alike.
      return (this.id.hashCode() * 31 + this.text.hashCode()) * 31 + Boolean.hashCode(this.isActive);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoleItem)) {
         return false;
      } else {
         RoleItem otherItem = (RoleItem)other;
         if (!Intrinsics.areEqual(this.id, otherItem.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, otherItem.text)) {
            return false;
         } else {
            return this.isActive == otherItem.isActive;
         }
      }
   }

   /**
    * Changing the flag also changes equals and hashCode, so an item held as a key in a hash set or
    * map will no longer be found after this call.
    */
   public final void setActive(boolean isActive) {
      this.isActive = isActive;
   }
}
