/*
 * Holds one notification setting as a key, a name and a mutable int value, serialized by Gson
 * under the keys a, b and c, with value-based equality over all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingItem {
   @SerializedName("a")
   @NotNull
   private final String key;
   @SerializedName("b")
   @NotNull
   private final String name;
   @SerializedName("c")
   private int value;

   public NotificationSettingItem(@NotNull String key, @NotNull String name, int value) {
      // A null key or name throws at construction, which lets hashCode dereference both without
      // checks.
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(name, "name");
      this.key = key;
      this.name = name;
      this.value = value;
   }

   @NotNull
   public final String getKey() {
      return this.key;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * value is the only field that can change after construction.
    */
   public final void setValue(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationSettingItem)) {
         return false;
      } else {
         NotificationSettingItem item = (NotificationSettingItem) other;
         if (!Intrinsics.areEqual(this.key, item.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
         } else {
            // All three fields must match: key and name by equals, value numerically.
            return this.value == item.value;
         }
      }
   }

   @Override
   public int hashCode() {
      // Because value takes part in the hash, calling setValue on an item stored in a hash-based
      // set, or used as a map key, changes its hash code.
      return (this.key.hashCode() * 31 + this.name.hashCode()) * 31 + this.value;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NotificationSettingItem(key=");
      builder.append(this.key);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
