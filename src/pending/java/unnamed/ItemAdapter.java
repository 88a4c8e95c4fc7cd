package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * List adapter whose diffing uses the single shared diffCallback instance.
 */
public final class ItemAdapter extends ListAdapter<ItemModel, ItemAdapter.ItemViewHolder> {
    @NotNull
    public static final ItemAdapter.ItemDiffCallback diffCallback = new ItemAdapter.ItemDiffCallback(null);

    public ItemAdapter() {
        super(diffCallback);
    }

    @Override
    @NotNull
    public ItemAdapter.ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.e(binding, "inflate(...)");
        return new ItemAdapter.ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemAdapter.ItemViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        Object item = this.getItem(position);
        Intrinsics.e(item, "getItem(...)");
        holder.bind((ItemModel)item);
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<ItemModel> {
        /**
         * a compares the two models with Intrinsics.a, while b requires the very same instance. A
         * copy with equal content therefore passes a and fails b.
         */
        @Override
        public boolean a(@NotNull ItemModel oldItem, @NotNull ItemModel newItem) {
            Intrinsics.f(oldItem, "oldItem");
            Intrinsics.f(newItem, "newItem");
            return Intrinsics.a(oldItem, newItem);
        }

        @Override
        public boolean b(@NotNull ItemModel oldItem, @NotNull ItemModel newItem) {
            Intrinsics.f(oldItem, "oldItem");
            Intrinsics.f(newItem, "newItem");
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
            super(binding.y());
            Intrinsics.f(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull ItemModel info) {
            Intrinsics.f(info, "info");
            // Holders are reused across positions, so the info is set again on every bind.
            this.binding.setInfo(info);
            this.binding.p();
        }
    }
}
