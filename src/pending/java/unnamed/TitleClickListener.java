/*
 * Click handler for a popular-video title. If the holder still has a valid adapter position, it
 * reports the thread at that position and the position to the adapter's listener, and does nothing
 * when no listener is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class TitleClickListener implements View.OnClickListener {
   final RecyclerView.ViewHolder holder;
   final PopularVideoAdapter adapter;
   final PopularVideoAdapter.PopularVideoViewHolder viewHolder;

   public TitleClickListener(RecyclerView.ViewHolder holder, PopularVideoAdapter adapter, PopularVideoAdapter.PopularVideoViewHolder viewHolder) {
      this.holder = holder;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onClick(View view) {
      // Skips clicks while the position is -1 (NO_POSITION), so the get call below never receives
      // a negative index.
      if (this.holder.getAdapterPosition() != -1) {
         Intrinsics.checkNotNull(view);
         PopularVideoAdapter.OnItemClickListener listener = this.adapter.getListener();
         if (listener != null) {
            listener.onItemClick((Thread)PopularVideoAdapter.getThreads(this.adapter).get(this.viewHolder.getAdapterPosition()), this.viewHolder.getAdapterPosition());
         }
      }

   }
}
