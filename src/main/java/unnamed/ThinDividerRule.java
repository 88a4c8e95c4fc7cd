package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Divider rule of the thin line of the live posting list: drawn below a row only when the next row
 * is a post (view type 1 of LivePostingAdapter), so it separates a posting's header and posts.
 */
public final class ThinDividerRule implements RecyclerDividerDecoration.VisibilityProvider {
   public boolean shouldHideDivider(int position, @NotNull RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      if (position == -1) {
         return true;
      }
      RecyclerView.Adapter<?> adapter = parent.getAdapter();
      // Throws if the RecyclerView has no adapter.
      Intrinsics.checkNotNull(adapter);
      return adapter.getItemViewType(position + 1) != 1;
   }
}
