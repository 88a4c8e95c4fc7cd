/*
 * Gson-mapped keyword limits: maximum and minimum character counts and the maximum number of
 * keywords, read from max_character, min_character and max_keyword. equals compares all three ints
 * and hashCode combines them in the same order, so equal objects hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeywordSettingResponse {
   /**
    * There are no setters; Gson fills these fields by reflection, and a key missing from the JSON
    * leaves its field at 0.
    */
   @SerializedName("max_character")
   private int maxCharacter;
   @SerializedName("min_character")
   private int minCharacter;
   @SerializedName("max_keyword")
   private int maxKeyword;

   public final int getMaxCharacter() {
      return this.maxCharacter;
   }

   public final int getMaxKeyword() {
      return this.maxKeyword;
   }

   public final int getMinCharacter() {
      return this.minCharacter;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeywordSettingResponse)) {
         return false;
      } else {
         KeywordSettingResponse that = (KeywordSettingResponse)other;
         if (this.maxCharacter != that.maxCharacter) {
            return false;
         } else if (this.minCharacter != that.minCharacter) {
            return false;
         } else {
            return this.maxKeyword == that.maxKeyword;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: maxCharacter 10, minCharacter 2, maxKeyword 5 gives (10*31+2)*31+5 = 9677.
      return (this.maxCharacter * 31 + this.minCharacter) * 31 + this.maxKeyword;
   }

   @Override
   @NotNull
   public String toString() {
      return "KeywordSettingResponse(maxChar=" + this.maxCharacter + ", minChar=" + this.minCharacter + ", maxKeyword=" + this.maxKeyword + ")";
   }
}
