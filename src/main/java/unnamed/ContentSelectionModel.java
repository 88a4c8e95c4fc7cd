/*
 * Holds two flags that Gson fills from the JSON keys is_text_selected and is_url_selected. With no
 * setters, only reflection sets them, and equality, hashing and the text form all use both flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentSelectionModel {
   @SerializedName("is_text_selected")
   private boolean isTextSelected;
   @SerializedName("is_url_selected")
   private boolean isUrlSelected;

   public final boolean isTextSelected() {
      return this.isTextSelected;
   }

   public final boolean isUrlSelected() {
      return this.isUrlSelected;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentSelectionModel)) {
         return false;
      } else {
         ContentSelectionModel that = (ContentSelectionModel)other;
         if (this.isTextSelected != that.isTextSelected) {
            return false;
         } else {
            return this.isUrlSelected == that.isUrlSelected;
         }
      }
   }

   public int hashCode() {
      // Combines the two flags with the factor 31: true and false give 1231 * 31 + 1237 = 39398.
      return Boolean.hashCode(this.isTextSelected) * 31 + Boolean.hashCode(this.isUrlSelected);
   }

   @NotNull
   public String toString() {
      return "ContentSelectionModel(isTextSelected=" + this.isTextSelected + ", isUrlSelected=" + this.isUrlSelected + ")";
   }
}
