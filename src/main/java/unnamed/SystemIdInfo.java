/*
 * Value type pairing a workSpecId string with a generation and a systemId integer. equals,
 * hashCode and toString all use the same three fields in that order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
   private final int generation;
   @NotNull
   public final String workSpecId;
   public final int systemId;

   public SystemIdInfo(@NotNull String workSpecId, int generation, int systemId) {
      // workSpecId must be non-null. A null throws here, so hashCode never meets a null.
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      this.workSpecId = workSpecId;
      this.generation = generation;
      this.systemId = systemId;
   }

   public final int getGeneration() {
      return this.generation;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SystemIdInfo)) {
         return false;
      } else {
         SystemIdInfo otherInfo = (SystemIdInfo)other;
         if (!Intrinsics.areEqual(this.workSpecId, otherInfo.workSpecId)) {
            return false;
         } else if (this.generation != otherInfo.generation) {
            return false;
         } else {
            return this.systemId == otherInfo.systemId;
         }
      }
   }

   @Override
   public int hashCode() {
      // A base-31 fold over the three fields: workSpecId "a" (hash 97), generation 1 and systemId
      // 2 give (97*31 + 1)*31 + 2 = 93250.
      return (this.workSpecId.hashCode() * 31 + this.generation) * 31 + this.systemId;
   }

   @Override
   @NotNull
   public String toString() {
      return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ")";
   }
}
