/*
 * Handles clicks on child booth rows by looking up the booth at the holder's current position and
 * reporting it to the adapter's listener.
 */
package com.elbelia.forum.feature.event.booth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChildBoothClickListener implements View.OnClickListener {
   final RecyclerView.ViewHolder $holder;
   final EventBoothAdapter this$0;

   public ChildBoothClickListener(RecyclerView.ViewHolder holder, EventBoothAdapter adapter) {
      this.$holder = holder;
      this.this$0 = adapter;
   }

   @Override
   public final void onClick(View it) {
      // -1 is RecyclerView.NO_POSITION, so clicks on a holder that is not bound to a position are
      // ignored.
      if (this.$holder.getAdapterPosition() != -1) {
         Intrinsics.checkNotNull(it);
         RecyclerView.ViewHolder holder = this.$holder;
         EventBoothAdapter.OnBoothClickListener listener = this.this$0.getListener();
         if (listener != null) {
            // Mask 2 makes onBoothItemClicked$default substitute false for isChildBooth, so child
            // rows always report false.
            EventBoothAdapter.OnBoothClickListener.DefaultImpls.onBoothItemClicked$default(listener, ((EventBoothItem) EventBoothAdapter.access$getDataSource$p(this.this$0).get(holder.getAdapterPosition())).getEventBooth(), false, 2, null);
         }
      }
   }
}
