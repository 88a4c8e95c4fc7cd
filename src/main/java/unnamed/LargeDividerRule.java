package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Divider rule of the thick line of the live posting list: drawn below a row only when the next
 * row is the header of the next live posting (view type 0 of LivePostingAdapter), so it separates
 * one posting from the next.
 */
public final class LargeDividerRule implements RecyclerDividerDecoration.VisibilityProvider {
   public boolean shouldHideDivider(int position, @NotNull RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      if (position == -1) {
         return true;
      }
      RecyclerView.Adapter<?> adapter = parent.getAdapter();
      // Throws if the RecyclerView has no adapter.
      Intrinsics.checkNotNull(adapter);
      return adapter.getItemViewType(position + 1) != 0;
   }
}
