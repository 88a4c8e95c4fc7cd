/*
 * Single-method callback that receives a possibly null RecyclerView holder when it is recycled.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;

public interface ViewHolderCallback {
    void onViewRecycled(@Nullable RecyclerView.ViewHolder viewHolder);
}
