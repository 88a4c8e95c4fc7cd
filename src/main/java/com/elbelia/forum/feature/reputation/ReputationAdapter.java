/*
 * Shows reputation entries in a RecyclerView, one card per PostContext. Each card has a title, a
 * sender, a relative date, an optional message and a signed balance with an icon. Items are read
 * by position from an ItemSource and are never copied. Clicks on a card or on its sender go to the
 * holder's listener, which forwards them to the listener set on the adapter.
 */
package com.elbelia.forum.feature.reputation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.model.User;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.DateUtils;
import unnamed.HtmlFormatter;
import unnamed.ItemReputationBinding;
import unnamed.ItemSource;
import unnamed.LocaleProvider;
import unnamed.PostContext;
import unnamed.UserUtilsKt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;

class ReputationAdapter extends RecyclerView.Adapter<ReputationAdapter.ReputationViewHolder> {
    /**
     * Items are read on demand, so the item count and content always reflect the source's current
     * state.
     */
    private final ItemSource<PostContext> items;
    /**
     * Used only to supply the locale for formatting the relative date.
     */
    private final LocaleProvider analytics;
    private ReputationItemListener listener;

    ReputationAdapter(final ItemSource<PostContext> items, LocaleProvider analytics) {
        this.items = items;
        this.analytics = analytics;
    }

    @Override
    public void onBindViewHolder(final ReputationViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ReputationViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ItemReputationBinding binding = ItemReputationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ReputationViewHolder viewHolder = new ReputationViewHolder(binding);
        // Each holder's listener looks up the adapter's listener at click time rather than at
        // creation. This means setListener can be called after holders have been created.
        viewHolder.setListener(new ReputationItemListener() {
            @Override
            public void onUsernameClick(final String username) {
                listener.onUsernameClick(username);
            }

            @Override
            public void onItemClick(final PostContext item) {
                listener.onItemClick(item);
            }

            @Override
            public void onAddClick() {
                listener.onAddClick();
            }
        });
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(final ReputationViewHolder holder) {
        // Removes the balance icon when a row is recycled. bindBalance sets a new one on the next
        // bind.
        holder.balanceView.setCompoundDrawables(null, null, null, null);
    }

    void setListener(final ReputationItemListener listener) {
        this.listener = listener;
    }

    class ReputationViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView senderView;
        private final TextView dateView;
        private final TextView messageView;
        private final TextView balanceView;
        private ReputationItemListener listener;
        private final Context context;
        /**
         * The item last bound to this row. A click on the card reports this item, so it must be
         * updated on every bind.
         */
        private PostContext item;

        private ReputationViewHolder(ItemReputationBinding binding) {
            super(binding.getRoot());

            this.context = itemView.getContext();
            this.balanceView = binding.textBalance;
            this.titleView = binding.textTitle;
            this.senderView = binding.textSender;
            this.dateView = binding.textDate;
            this.messageView = binding.textMessage;

            binding.container.setOnClickListener(this::onRootClick);
        }

        private void onRootClick(View view) {
            onItemClicked();
        }

        private void onItemClicked() {
            listener.onItemClick(item);
        }

        void bind(PostContext item) {
            this.item = item;

            String title = item.getState().getTitle();
            // An empty or missing title is replaced with an empty string before it goes to HTML
            // formatting.
            if (HtmlFormatter.isEmpty(title)) {
                title = "";
            }
            titleView.setText(HtmlFormatter.fromHtml(title));

            bindSender(item);
            // createdAt is in seconds. It is formatted relative to now in the device time zone and
            // the provider's locale, then placed into the received-date format string.
            dateView.setText(HtmlFormatter.fromHtml(context.getString(R.string.reputation_received_date_format,
                                                               DateUtils.formatRelativeDateTime(itemView.getContext(),
                                                                              item.getCreatedAt(),
                                                                              TimeUnit.SECONDS,
                                                                              TimeZone.getDefault(),
                                                                              analytics.getLocale()))));

            String message = item.getLabel();
            // The message row is hidden when there is no message. It is set to visible again
            // because the row may be reused from an item that did have one.
            if (HtmlFormatter.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(HtmlFormatter.fromHtml(message));
            }

            bindBalance(item.getPosition());
        }

        /**
         * Chooses the text and icon from the sign of the balance. For example, 5 gives "+5" with
         * the cendol icon, and -3 gives "-3" with the bata icon. A balance of 0 gives "0" with the
         * cendol icon, tinted with the balance color.
         */
        private void bindBalance(int balance) {
            String reputation;
            Drawable icon;
            if (balance > 0) {
                reputation = String.format(Locale.getDefault(), "+%d", balance);
                icon = ContextCompat.getDrawable(context, R.drawable.ic_reputation_cendol_large);
            } else if (balance < 0) {
                reputation = String.format(Locale.getDefault(), "%d", balance);
                icon = ContextCompat.getDrawable(context, R.drawable.ic_reputation_bata_large);
            } else {
                reputation = String.valueOf(balance);
                // mutate gives this row its own drawable state, so the tint does not spread to
                // other rows that load the same resource.
                icon = ContextCompat.getDrawable(context, R.drawable.ic_reputation_cendol_large).mutate();
                DrawableCompat.setTint(icon, context.getResources().getColor(R.color.reputation_balance));
            }

            balanceView.setText(reputation);
            balanceView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }

        /**
         * Shows the sender's trimmed display name. If the author is missing or the name is empty,
         * a fixed fallback string is shown instead. Tapping the sender passes the author's id to
         * onUsernameClick, even though the parameter is called username. With no author, the tap
         * goes to onAddClick.
         */
        private void bindSender(final PostContext item) {
            final User user = item.getAuthor();
            String senderName = "";
            if (user != null) {
                senderName = UserUtilsKt.trimmedDisplayName(user);
            }
            if (HtmlFormatter.isEmpty(senderName)) {
                senderName = context.getString(R.string.reputation_nondonatur_sendername);
            }
            senderView.setText(senderName);
            senderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (user != null) {
                        listener.onUsernameClick(user.getId());
                    } else {
                        listener.onAddClick();
                    }
                }
            });
            senderView.setMovementMethod(androidx.core.text.method.LinkMovementMethodCompat.getInstance());
        }

        void setListener(final ReputationItemListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Click events from a row. The adapter's implementation passes each event on to the listener
     * given to setListener.
     */
    interface ReputationItemListener {
        void onUsernameClick(String username);

        void onItemClick(PostContext item);

        void onAddClick();
    }
}
