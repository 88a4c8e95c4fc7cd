/*
 * Handles clicks on header and footer booth rows by looking up the clicked row's booth when the
 * click happens and reporting it to the adapter's listener.
 */
package com.elbelia.forum.feature.event.booth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BoothClickListener implements View.OnClickListener {
   final RecyclerView.ViewHolder $holder;
   final EventBoothAdapter this$0;
   final int $viewType;

   public BoothClickListener(RecyclerView.ViewHolder holder, EventBoothAdapter adapter, int viewType) {
      this.$holder = holder;
      this.this$0 = adapter;
      this.$viewType = viewType;
   }

   @Override
   public final void onClick(View it) {
      // -1 is RecyclerView.NO_POSITION, meaning the holder has no current adapter position, so the
      // click is dropped.
      if (this.$holder.getAdapterPosition() != -1) {
         Intrinsics.checkNotNull(it);
         RecyclerView.ViewHolder holder = this.$holder;
         EventBoothAdapter.OnBoothClickListener listener = this.this$0.getListener();
         if (listener != null) {
            // The flag is true only when this holder was created for view type 102, the footer
            // rows.
            listener.onBoothItemClicked(((EventBoothItem) EventBoothAdapter.access$getDataSource$p(this.this$0).get(holder.getAdapterPosition())).getEventBooth(), this.$viewType == 102);
         }
      }
   }
}
