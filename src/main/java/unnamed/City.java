/*
 * Immutable value holding a city's id and name, both rejected at construction when null. Equality,
 * hashing and the string form all derive from the same two fields, so two instances with equal id
 * and name act as the same key in maps and sets.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class City {
   @NotNull
   private final String cityId;
   @NotNull
   private final String cityName;

   public City(@NotNull String id, @NotNull String name) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.cityId = id;
      this.cityName = name;
   }

   @NotNull
   public final String getCityId() {
      return this.cityId;
   }

   @NotNull
   public final String getCityName() {
      return this.cityName;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof City)) {
         return false;
      } else {
         City that = (City)other;
         if (!Intrinsics.areEqual(this.cityId, that.cityId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cityName, that.cityName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the field hashes as id * 31 + name. Overflow simply wraps, which is harmless
      // here, and hashing the same two fields that equals compares keeps the two methods
      // consistent.
      return this.cityId.hashCode() * 31 + this.cityName.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "City(id=" + this.cityId + ", name=" + this.cityName + ")";
   }
}
