/*
 * Shows ItemModel rows in a RecyclerView. Lists submitted to this ListAdapter are diffed with the
 * shared ItemDiffCallback. onCreateViewHolder inflates one ItemBinding per holder, and
 * onBindViewHolder passes the model at the given position to that binding, which applies it
 * immediately.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemAdapter extends ListAdapter<ItemModel, ItemAdapter.ItemViewHolder> {
    /**
     * One stateless callback instance is shared by every adapter; it is built through the marker
     * constructor because the no-argument one is private.
     */
    @NotNull
    public static final ItemAdapter.ItemDiffCallback diffCallback = new ItemAdapter.ItemDiffCallback(null);

    public ItemAdapter() {
        super(diffCallback);
    }

    @Override
    @NotNull
    public ItemAdapter.ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself; passing true
        // would make that later attach fail.
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ItemAdapter.ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemAdapter.ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((ItemModel)item);
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<ItemModel> {
        @Override
        public boolean a(@NotNull ItemModel oldItem, @NotNull ItemModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean b(@NotNull ItemModel oldItem, @NotNull ItemModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem == newItem;
        }

        private ItemDiffCallback() {
        }

        public ItemDiffCallback(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemBinding binding;

        public ItemViewHolder(@NotNull ItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull ItemModel info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.binding.setInfo(info);
            // Applies the new model at once rather than on the next frame, so a recycled row does
            // not draw first with the previous item's data.
            this.binding.executePendingBindings();
        }
    }
}
