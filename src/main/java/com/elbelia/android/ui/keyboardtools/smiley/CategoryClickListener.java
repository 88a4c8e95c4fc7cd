/*
 * Handles a tap on a category row. It finds the row that was selected before, rebinds that row,
 * stores the clicked title as the adapter's selectedId and calls the adapter's listener. The
 * listener call is onRecentSelected for "recent" and onSmileysSelected for any other category. The
 * click changes nothing when the listener is null or the tapped row is already selected. Throws if
 * selectedId does not match any category title.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.MediaItem;
import unnamed.Smiley;

public final class CategoryClickListener implements View.OnClickListener {
   /**
    * The adapter passes the same holder for both fields.
    */
   final RecyclerView.ViewHolder viewHolder;
   final CategoryAdapter.CategoryViewHolder holder;
   final CategoryAdapter adapter;

   @Override
   public final void onClick(View v) {
      // -1 is RecyclerView.NO_POSITION, for example while the row is being removed or is not yet
      // laid out.
      if (this.viewHolder.getAdapterPosition() != -1) {
         int position = this.holder.getAdapterPosition();
         MediaItem selectedCategory = CategoryAdapter.getCategories(this.adapter).get(position);
         List<MediaItem> categories = CategoryAdapter.getCategories(this.adapter);

         MediaItem prevSelectedCategory = null;
         // The first category whose title equals selectedId is taken as the old selection.
         for (MediaItem item : CategoryAdapter.getCategories(this.adapter)) {
            if (Intrinsics.areEqual(item.getTitle(), CategoryAdapter.getSelectedId(this.adapter))) {
               prevSelectedCategory = item;
               break;
            }
         }

         // Reached when selectedId is null or matches no title, so the adapter must hold an
         // existing title before any click.
         if (prevSelectedCategory == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }

         int prevSelectedIndex = categories.indexOf(prevSelectedCategory);
         // Example: with categories [recent, A, B], "recent" selected and index 2 tapped, row 0 is
         // rebound, selectedId becomes "B", onSmileysSelected(B's items, "B", 2, fromWidth(B's
         // count)) runs and row 2 is rebound.
         if (CategoryAdapter.getListener(this.adapter) != null && position != prevSelectedIndex) {
            this.adapter.notifyItemChanged(prevSelectedIndex);
            // Set before the listener call, so the listener and the later rebinds both see the new
            // id.
            CategoryAdapter.setSelectedId(this.adapter, selectedCategory.getTitle());
            if (Intrinsics.areEqual(selectedCategory.getTitle(), "recent")) {
               CategoryAdapter.CategoryListener listener = CategoryAdapter.getListener(this.adapter);
               Intrinsics.checkNotNull(listener);
               String selectedId = CategoryAdapter.getSelectedId(this.adapter);
               Intrinsics.checkNotNull(selectedId);
               listener.onRecentSelected(selectedId, position);
            } else {
               CategoryAdapter.CategoryListener listener = CategoryAdapter.getListener(this.adapter);
               Intrinsics.checkNotNull(listener);
               List<Smiley> smileys = selectedCategory.getItems();
               Intrinsics.checkNotNullExpressionValue(smileys, "getItems(...)");
               String selectedId = CategoryAdapter.getSelectedId(this.adapter);
               Intrinsics.checkNotNull(selectedId);
               SmileySizeType sizeType = SmileySizeType.Companion.fromWidth(selectedCategory.getCount());
               listener.onSmileysSelected(smileys, selectedId, position, sizeType);
            }

            // Rebinds the tapped row; its highlight appears once its icon load succeeds.
            this.adapter.notifyItemChanged(position);
         }

      }
   }

   public CategoryClickListener(RecyclerView.ViewHolder viewHolder, CategoryAdapter.CategoryViewHolder holder, CategoryAdapter adapter) {
      this.viewHolder = viewHolder;
      this.holder = holder;
      this.adapter = adapter;
   }
}
