/*
 * Holds the title text view and check icon of one checklist row, taken from the row's view binding
 * once in the constructor so that binding code can reach them later without looking them up again.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.TintableImageView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   private final TextView title;
   @NotNull
   private final TintableImageView checkIcon;

   public ChecklistViewHolder(@NotNull ChecklistItemBinding binding) {
      // Java allows no statement before super(...), so checkArgs runs inside that call and rejects
      // a null binding before getRoot() is reached.
      super(checkArgs(binding).getRoot());
      TextView txtTitle = binding.txtTitle;
      Intrinsics.checkNotNullExpressionValue(txtTitle, "txtTitle");
      this.title = txtTitle;
      TintableImageView imgChecklist = binding.imgChecklist;
      Intrinsics.checkNotNullExpressionValue(imgChecklist, "imgChecklist");
      this.checkIcon = imgChecklist;
   }

   private static ChecklistItemBinding checkArgs(ChecklistItemBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      return binding;
   }

   @NotNull
   public final TintableImageView getCheckIcon() {
      return this.checkIcon;
   }

   @NotNull
   public final TextView getTitle() {
      return this.title;
   }
}
