/*
 * Character-count bounds that Gson reads from the JSON keys max_character and min_character. A key
 * missing from the JSON leaves its int at 0. Instances compare and hash by both values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextSettingResponse {
   @SerializedName("max_character")
   private int maxCharacter;
   @SerializedName("min_character")
   private int minCharacter;

   public final int getMaxCharacter() {
      return this.maxCharacter;
   }

   public final int getMinCharacter() {
      return this.minCharacter;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSettingResponse)) {
         return false;
      } else {
         TextSettingResponse that = (TextSettingResponse)other;
         if (this.maxCharacter != that.maxCharacter) {
            return false;
         } else {
            return this.minCharacter == that.minCharacter;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: max 500 and min 10 give 500*31+10 = 15510.
      return this.maxCharacter * 31 + this.minCharacter;
   }

   @Override
   @NotNull
   public String toString() {
      return "TextSettingResponse(maxChar=" + this.maxCharacter + ", minChar=" + this.minCharacter + ')';
   }
}
