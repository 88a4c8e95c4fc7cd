/*
 * Extends EventBoothRewardResponse with a list of string identifiers that Gson fills from the JSON
 * key data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LotteryRewardResponse extends EventBoothRewardResponse {

   @SerializedName("data")
   @NotNull
   private List<String> lotteryIds;


   @NotNull
   public final List<String> getLotteryIds() {
      return this.lotteryIds;
   }


   /**
    * Prints its own list first, then a space and the parent's toString, e.g.
    * LotteryRewardResponse(lotteryIds=[a, b]) followed by the parent text.
    */
   @NotNull
   public String toString() {
      List ids = this.lotteryIds;
      String parent = super.toString();
      StringBuilder builder = new StringBuilder("LotteryRewardResponse(lotteryIds=");
      builder.append(ids);
      builder.append(") ");
      builder.append(parent);
      return builder.toString();
   }


   protected LotteryRewardResponse() {}
}
