/*
 * Long-click counterpart of the row click listener: it passes the row's adapter position to the
 * adapter listener's onItemLongClick. It tells the view system whether the event was consumed,
 * which is only when a listener received it.
 */
package com.elbelia.forum.feature.privatemessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View it) {
        MessageListAdapter.ItemActionListener handledBy;
        // An unbound holder (position -1) leaves handledBy null, so the long click is reported as
        // not consumed.
        if (this.holder.getAdapterPosition() == -1) {
            handledBy = null;
        } else {

            Intrinsics.checkNotNull(it);
            RecyclerView.ViewHolder holder = this.holder;
            MessageListAdapter.ItemActionListener selectionListener = this.adapter.getItemClickListener();
            if (selectionListener != null) {
                selectionListener.onItemLongClick(holder.getAdapterPosition());
                handledBy = selectionListener;
            } else {
                handledBy = null;
            }
        }

        // Returning false when no listener took the event lets the framework carry on with its
        // default long-press handling.
        return handledBy != null;
    }

    public ItemLongClickListener(RecyclerView.ViewHolder holder, MessageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    final RecyclerView.ViewHolder holder;
    final MessageListAdapter adapter;
}
