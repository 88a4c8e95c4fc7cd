/*
 * Adapts a MyPostPresenter to a RecyclerView without keeping a list of its own. The count and rows
 * are read from the presenter whenever the RecyclerView asks, so the rows follow what the
 * presenter holds at that moment. Holders bind a MultiplePostDetail and format its date with the
 * injected locale and the default time zone. A click is resolved to a presenter item only at tap
 * time.
 */
package com.elbelia.forum.feature.mypost;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.model.Post;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.DateUtils;
import unnamed.ItemMyPostBinding;
import unnamed.LocaleProvider;
import unnamed.MultiplePostDetail;
import unnamed.Thread;

/**
 * One member's posts as the presenter holds them: each row shows the post's thread title, its
 * text and its date; a tap hands the row's post to the listener.
 */
public class MyPostAdapter extends RecyclerView.Adapter<MyPostAdapter.MyPostViewHolder> {

    /**
     * Formatted in the locale that localeProvider returns, read again on each bind.
     */
    private static final String DATE_FORMAT = "d MMM yyyy, HH:mm";

    private final MyPostPresenter presenter;
    private final LocaleProvider localeProvider;
    /**
     * Optional: taps before it is set do nothing.
     */
    private Listener listener;

    public MyPostAdapter(MyPostPresenter presenter, LocaleProvider localeProvider) {
        this.presenter = presenter;
        this.localeProvider = localeProvider;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return presenter.size();
    }

    @Override
    public MyPostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyPostViewHolder holder = new MyPostViewHolder(
                ItemMyPostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // One click listener is set per holder. The position is read at tap time, so a reused
        // holder reports its current row, and a holder without a position is ignored.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onPostClicked(presenter.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyPostViewHolder holder, int position) {
        holder.bind(presenter.get(position));
    }

    /**
     * Not static, so bind can read the adapter's localeProvider.
     */
    class MyPostViewHolder extends RecyclerView.ViewHolder {

        private final ItemMyPostBinding binding;

        MyPostViewHolder(ItemMyPostBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        void bind(MultiplePostDetail<Thread> item) {
            Post post = item.getPost();
            binding.txtThreadTitle.setText(item.getThread().getTitle());
            // A post without content shows an empty text.
            binding.txtMyPost.setText(post.getContent() != null ? post.getContent().getPlain() : null);
            // The post's date is in seconds.
            binding.txtMyPostDate.setText(DateUtils.formatDateInZone(post.getCreatedDate(), TimeUnit.SECONDS,
                    DATE_FORMAT, localeProvider.getLocale(), TimeZone.getDefault()));
        }
    }

    public interface Listener {
        void onPostClicked(MultiplePostDetail<Thread> postItem);
    }
}
