/*
 * Gson-mapped paging metadata read from the "period", "total", "page" and "limit" keys; equality,
 * hashing and the text form use all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DailyCheckInExpHistoryMeta {
   @SerializedName("period")
   @NotNull
   private String period;
   @SerializedName("total")
   @Nullable
   private Long total;
   @SerializedName("page")
   private int page;
   @SerializedName("limit")
   private int limit;

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyCheckInExpHistoryMeta)) {
         return false;
      } else {
         DailyCheckInExpHistoryMeta meta = (DailyCheckInExpHistoryMeta)other;
         if (!Intrinsics.areEqual(this.period, meta.period)) {
            return false;
         } else if (!Intrinsics.areEqual(this.total, meta.total)) {
            return false;
         } else if (this.page != meta.page) {
            return false;
         } else {
            return this.limit == meta.limit;
         }
      }
   }

   public int hashCode() {
      int periodHash = this.period.hashCode();
      Long total = this.total;
      int totalHash = 0;
      if (total != null) {
         totalHash = total.hashCode();
      }

      // Folds the parts with multiplier 31: with period hash p, a null total, page 2 and limit 20
      // the result is ((p * 31 + 0) * 31 + 2) * 31 + 20.
      return ((periodHash * 31 + totalHash) * 31 + this.page) * 31 + this.limit;
   }

   @NotNull
   public String toString() {
      String period = this.period;
      Long total = this.total;
      int page = this.page;
      int limit = this.limit;
      return "DailyCheckInExpHistoryMetaResponse(period=" + period + ", total=" + total + ", page=" + page + ", limit=" + limit + ")";
   }
}
