/*
 * Holds two flags that Gson reads from the JSON keys is_undo_enabled and is_redo_enabled, exposes
 * them through read-only getters, and gives them value semantics through equals, hashCode and
 * toString, which all use both flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditModel {

   @SerializedName("is_undo_enabled")
   private boolean isUndoEnabled;
   @SerializedName("is_redo_enabled")
   private boolean isRedoEnabled;


   public final boolean isRedoEnabled() {
      return this.isRedoEnabled;
   }


   public final boolean isUndoEnabled() {
      return this.isUndoEnabled;
   }


   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditModel)) {
         return false;
      } else {
         EditModel that = (EditModel)other;
         return this.isUndoEnabled != that.isUndoEnabled ? false : this.isRedoEnabled == that.isRedoEnabled;
      }
   }


   /**
    * Combines the flags as 31 * hash(undo) + hash(redo). Boolean.hashCode gives 1231 for true and
    * 1237 for false, so undo on and redo off yields 1231 * 31 + 1237 = 39398.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.isUndoEnabled);
      return result * 31 + Boolean.hashCode(this.isRedoEnabled);
   }


   @NotNull
   public String toString() {
      boolean undoEnabled = this.isUndoEnabled;
      boolean redoEnabled = this.isRedoEnabled;
      StringBuilder builder = new StringBuilder("EditModel(isUndoEnabled=");
      builder.append(undoEnabled);
      builder.append(", isRedoEnabled=");
      builder.append(redoEnabled);
      builder.append(")");
      return builder.toString();
   }
}
