/*
 * Shows the collect coin guide steps as RecyclerView rows. It extends ListAdapter, so each newly
 * submitted list is diffed against the old one by DiffCallback and only changed rows rebind. Each
 * row inflates ItemCollectCoinInfoBinding in onCreateViewHolder, and onBindViewHolder hands the
 * row its step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The numbered steps of the collect coin guide, one row each. The list comes from the view
 * model's items through the fragment_collect_coin_info binding (RecyclerBindings.setItems).
 */
public final class CollectCoinInfoAdapter extends ListAdapter<CollectCoinInfoItem, CollectCoinInfoAdapter.ViewHolder> {

    /**
     * DiffCallback has no fields, so this one shared instance serves every adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public CollectCoinInfoAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself. Passing true
        // would give the view a parent twice and fail.
        return new ViewHolder(ItemCollectCoinInfoBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem reads the list most recently committed by ListAdapter, and setItem passes the
        // whole step to the row's binding.
        holder.binding.setItem(getItem(position));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemCollectCoinInfoBinding binding;

        public ViewHolder(ItemCollectCoinInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A step is known by its number; its content is the whole item.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<CollectCoinInfoItem> {

        @Override
        public boolean areItemsTheSame(@NonNull CollectCoinInfoItem oldItem,
                                       @NonNull CollectCoinInfoItem newItem) {
            // Numbers should be unique within one list, because the diff treats two steps with the
            // same number, say "3", as the same row.
            return Objects.equals(oldItem.getNumber(), newItem.getNumber());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CollectCoinInfoItem oldItem,
                                          @NonNull CollectCoinInfoItem newItem) {
            // Relies on the data class equals over number, icon and description. If only a step's
            // text changes, its row is kept and rebound in place.
            return Objects.equals(oldItem, newItem);
        }
    }
}
