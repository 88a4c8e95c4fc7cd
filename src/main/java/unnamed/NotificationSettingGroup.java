/*
 * Gson-mapped group of notification settings: a section name read from key "a" and a list of items
 * read from key "b". Value equality, hashing and the text form use both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingGroup {
   @SerializedName("a")
   @NotNull
   private final String sectionName;
   @SerializedName("b")
   @NotNull
   private final List<NotificationSettingItem> items;

   /**
    * A null name or list throws before anything is assigned; the list is stored as given, so
    * getItems returns that same list.
    */
   public NotificationSettingGroup(@NotNull String sectionName, @NotNull List<NotificationSettingItem> items) {
      Intrinsics.checkNotNullParameter(sectionName, "sectionName");
      Intrinsics.checkNotNullParameter(items, "items");
      this.sectionName = sectionName;
      this.items = items;
   }

   @NotNull
   public final List<NotificationSettingItem> getItems() {
      return this.items;
   }

   @NotNull
   public final String getSectionName() {
      return this.sectionName;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationSettingGroup)) {
         return false;
      } else {
         NotificationSettingGroup section = (NotificationSettingGroup)other;
         if (!Intrinsics.areEqual(this.sectionName, section.sectionName)) {
            return false;
         } else {
            // List equality depends on element order, so the same items in another order make two
            // groups unequal.
            return Intrinsics.areEqual(this.items, section.items);
         }
      }
   }

   public int hashCode() {
      // With name hash h and list hash k, the result is 31 * h + k.
      return this.sectionName.hashCode() * 31 + this.items.hashCode();
   }

   @NotNull
   public String toString() {
      String sectionName = this.sectionName;
      List items = this.items;
      return "NotificationSettingSection(sectionName=" + sectionName + ", items=" + items + ")";
   }
}
