/*
 * Shows creator threads in a RecyclerView as a list of CollectCoinItem rows, plus a footer row
 * while more items load. getItemViewType maps each item class to a view type, and
 * onCreateViewHolder inflates the matching layout for that type. onBindViewHolder then fills only
 * the content rows. Row clicks go to the Listener set through setListener, which is read at click
 * time, so clearing it to null stops later clicks from reaching the host.
 */
package com.elbelia.forum.feature.creator.collectcoin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import unnamed.CreatorThreadModel;
import unnamed.ItemCollectCoinBinding;
import unnamed.LocaleProvider;

public final class CollectCoinAdapter extends ListAdapter<CollectCoinItem, RecyclerView.ViewHolder> {

    /**
     * One shared callback instance, and both of its checks compare whole items with equals.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    /**
     * Handed to every content row's binding on each bind.
     */
    private final LocaleProvider localizationProvider;
    private Listener listener;

    public CollectCoinAdapter(LocaleProvider localizationProvider) {
        super(DIFF_CALLBACK);

        this.localizationProvider = localizationProvider;
    }

    @Override
    public int getItemViewType(int position) {
        CollectCoinItem item = getItem(position);
        if (item instanceof CollectCoinItem.Content) {
            return VIEW_TYPE_CONTENT;
        } else if (item instanceof CollectCoinItem.Footer) {
            return VIEW_TYPE_FOOTER;
        } else {
            // Cannot be reached by the two nested subclasses, since CollectCoinItem's private
            // constructor lets only classes nested inside it extend it.
            throw new NoWhenBranchMatchedException();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectCoinItem item = getItem(position);

        // Footer rows show a fixed layout with nothing to bind.
        if (item instanceof CollectCoinItem.Footer) {
            // no-op
        } else if (item instanceof CollectCoinItem.Content) {
            // The cast to ContentViewHolder holds because getItemViewType gives Content items
            // VIEW_TYPE_CONTENT, which onCreateViewHolder turns into a ContentViewHolder.
            CollectCoinItem.Content content = ((CollectCoinItem.Content) item);
            ((ContentViewHolder) holder).bind(content.getCreatorThread(),
                    localizationProvider
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_CONTENT:
                ItemCollectCoinBinding itemCollectCoinBinding =
                        ItemCollectCoinBinding.inflate(inflater, parent, false);
                return new ContentViewHolder(itemCollectCoinBinding);
            case VIEW_TYPE_FOOTER:
                View itemFooter = inflater.inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(itemFooter);
            default:
                // Reached only if getItemViewType returns a type not handled here.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Not static, so its click handlers can read the adapter's current listener field.
     */
    public final class ContentViewHolder extends RecyclerView.ViewHolder {

        private final ItemCollectCoinBinding binding;

        public ContentViewHolder(ItemCollectCoinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind of a recycled holder, so both click handlers are replaced and capture
         * the thread now shown rather than an earlier one.
         */
        public void bind(CreatorThreadModel.CreatorThread creatorThread,
                LocaleProvider localizationProvider) {
            binding.setCreatorThread(creatorThread);
            binding.setLocalizationProvider(localizationProvider);
            // A tap on the row asks to open the thread, always with isCollectAction false.
            binding.threadContainer.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCollectCoin(
                            creatorThread.getThreadId(),
                            creatorThread.getTitle(),
                            false
                    );
                }
            });
            // The coin button reports only the thread id, through onRemoveCoin.
            binding.coinButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onRemoveCoin(creatorThread.getThreadId());
                }
            });
        }
    }

    public interface Listener {
        void onCollectCoin(@NonNull String threadId, @NonNull String threadTitle,
                           boolean isCollectAction);

        void onRemoveCoin(@NonNull String threadId);
    }

    /**
     * Because areItemsTheSame also uses full equality, a Content whose thread changed counts as a
     * different item, so DiffUtil removes and inserts it rather than rebinding it in place. The
     * Footer singleton matches itself by identity.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<CollectCoinItem> {

        @Override
        public boolean areItemsTheSame(@NonNull CollectCoinItem oldItem,
                                       @NonNull CollectCoinItem newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull CollectCoinItem oldItem,
                                          @NonNull CollectCoinItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }
}
