/*
 * Forwards a click on a list row to the adapter's item action listener as the row's adapter
 * position. The position is read when the click happens, and clicks on unbound rows are dropped.
 */
package com.elbelia.forum.feature.privatemessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // -1 is RecyclerView.NO_POSITION: the holder is no longer tied to an adapter item, for
        // instance while being removed, so the click is ignored.
        if (this.holder.getAdapterPosition() == -1) {
            return;
        } else {
            Intrinsics.checkNotNull(it);
            RecyclerView.ViewHolder holder = this.holder;
            // The listener is fetched from the adapter on every click, so one set after this
            // object was built is still used. A null listener means nothing is notified.
            MessageListAdapter.ItemActionListener selectionListener = this.adapter.getItemClickListener();
            if (selectionListener != null) {
                selectionListener.onItemClick(holder.getAdapterPosition());
            }
        }
    }

    public ItemClickListener(RecyclerView.ViewHolder holder, MessageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    final RecyclerView.ViewHolder holder;
    final MessageListAdapter adapter;
}
