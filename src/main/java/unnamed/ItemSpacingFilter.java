package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the divider after a position when that item is not view type 0 and the next item is not
 * view type 1. Position -1 never gets one.
 */
public final class ItemSpacingFilter implements RecyclerDividerDecoration.VisibilityProvider {
   public boolean shouldHideDivider(int position, @NotNull RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      if (position == -1) {
         return true;
      } else {
         RecyclerView.Adapter<?> adapter = parent.getAdapter();
         // Throws if the RecyclerView has no adapter.
         Intrinsics.checkNotNull(adapter);
         boolean currentIsTypeZero;
         if (adapter.getItemViewType(position) == 0) {
            currentIsTypeZero = true;
         } else {
            currentIsTypeZero = false;
         }

         boolean nextIsTypeOne;
         // Queries position + 1 even for the last item, so the adapter must tolerate an index past
         // the end.
         if (adapter.getItemViewType(position + 1) == 1) {
            nextIsTypeOne = true;
         } else {
            nextIsTypeOne = false;
         }

         return !nextIsTypeOne && !currentIsTypeZero;
      }
   }
}
