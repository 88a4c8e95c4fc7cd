/*
 * Listener for events on list items of type T: clicks, long clicks, selection, insertion, update,
 * deletion and removal, plus category selection or change and plain text messages.
 */
package unnamed;

import android.view.View;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

public interface ListItemCallback<T> {
   void onItemUpdated(T item);

   void onItemInserted(T item);

   void onCategoryChanged(@NotNull Category category);

   void onItemLongClicked(T item);

   void onItemDeleted(T item);

   void onItemViewClicked(@NotNull View view, T item);

   void onCategorySelected(@NotNull Category category);

   void onMessage(@NotNull String message);

   void onItemRemoved(T item);

   void onItemSelected(T item);
}
