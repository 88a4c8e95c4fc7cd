/*
 * Shows visitors from LastVisitorPresenter as rows with username, user title and a round avatar,
 * and reports row taps as visitor ids. onCreateViewHolder attaches the click handler once per
 * holder. onBindViewHolder fills the row and uses the hideAvatars flag to either start an avatar
 * load or hide the image. The owner sets that flag and the click listener, and rows are always
 * read from the presenter by position.
 */
package com.elbelia.forum.feature.lastvisitor;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;

import unnamed.ImageRequestBuilder;
import unnamed.ImageLoader;
import unnamed.LastVisitorPresenter;

class LastVisitorAdapter extends RecyclerView.Adapter<LastVisitorAdapter.ViewHolder> {

    private final ImageLoader requestManager;
    private final LastVisitorPresenter visitors;
    private boolean hideAvatars;
    private OnVisitorClickListener listener;

    LastVisitorAdapter(ImageLoader requestManager, LastVisitorPresenter visitors) {
        this.requestManager = requestManager;
        this.visitors = visitors;
    }

    @Override
    public int getItemCount() {
        // With no presenter the list is empty, so onBindViewHolder and the click handler, which
        // both call visitors.get, are never reached.
        return (visitors == null) ? 0 : visitors.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        User visitor = visitors.get(position);
        holder.usernameText.setText(visitor.getUsername());
        holder.userTitleText.setText(visitor.getUserTitle());
        if (hideAvatars) {
            // Cancel any pending load and clear the image
            holder.avatarView.setVisibility(View.GONE);
            requestManager.clear(holder.avatarView);
            holder.avatarView.setImageDrawable(null);
        } else {
            holder.avatarView.setVisibility(View.VISIBLE);
            String avatarUrl = visitor.getAvatar().getUrl();
            // Placeholder and error both use the default profile drawable, so a row shows it while
            // the image loads and when the URL fails.
            ImageRequestBuilder<Drawable> avatarRequest = requestManager.load(avatarUrl);
            avatarRequest.setPlaceholderResource(R.drawable.profile_avatar);
            avatarRequest.setErrorResource(R.drawable.profile_avatar);
            avatarRequest.circleCrop();
            avatarRequest.into(holder.avatarView);
        }
    }

    @Override
    public LastVisitorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false);
        final LastVisitorAdapter.ViewHolder holder = new LastVisitorAdapter.ViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder is reused for other rows.
                // NO_POSITION appears while the row is being removed or laid out again.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                User visitor = visitors.get(position);
                // The fragment nulls this listener when its view is destroyed, so a late click is
                // dropped.
                if (listener != null) {
                    listener.onVisitorClick(visitor.getId());
                }
            }
        });
        return holder;
    }

    void setHideAvatars(boolean hideAvatars) {
        // Only a real change rebinds rows. Toggling with 5 visitors notifies rows 0 to 4, and each
        // is rebound through onBindViewHolder. Setting the same value again does nothing.
        if (this.hideAvatars != hideAvatars) {
            this.hideAvatars = hideAvatars;
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    void setListener(OnVisitorClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_visitor_username)
        TextView usernameText;
        @BindView(R.id.txt_visitor_title)
        TextView userTitleText;
        @BindView(R.id.img_profile_picture)
        ImageView avatarView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnVisitorClickListener {
        void onVisitorClick(String visitorId);
    }
}
