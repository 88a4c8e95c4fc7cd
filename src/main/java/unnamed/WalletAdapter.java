/*
 * A RecyclerView ListAdapter for wallet rows: transactions, a balance summary, a footer and a
 * loading placeholder. getItemViewType maps each ListItem subtype to a number from 1 to 4,
 * onCreateViewHolder inflates the matching holder for that number, and onBindViewHolder pushes the
 * item's data into that holder's binding. The two holders that carry data are inner classes, so
 * they can hand the adapter's locale to their bindings. Submitted lists are diffed by
 * DiffCallback, which treats a row as the same item only when it is the same object.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WalletAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {

    /**
     * Row identity is object identity, while content comparison uses equals.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<ListItem> {

        @Override
        public boolean areContentsTheSame(@NotNull ListItem oldItem, @NotNull ListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NotNull ListItem oldItem, @NotNull ListItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Because this compares references, an equal but newly created item counts as a
            // different row, so DiffUtil reports a removal plus an insertion rather than a change.
            return oldItem == newItem;
        }

        private DiffCallback() {}
    }

    /**
     * Non-static so that bind can read the enclosing adapter's locale.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final TransactionBinding binding;

        public TransactionViewHolder(@NotNull TransactionBinding binding) {
            // Java requires super to run first, so getRoot is called before the null check, and a
            // null binding already fails at that call.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull WalletTransaction walletTransaction) {
            Intrinsics.checkNotNullParameter(walletTransaction, "walletTransaction");
            binding.setTransaction(walletTransaction);
            binding.setLocale(getLocale());
        }
    }

    public final class BalanceViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final BalanceBinding binding;

        public BalanceViewHolder(@NotNull BalanceBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Receives the SummaryItem's summary. Like TransactionViewHolder, it is an inner class so
         * it can reach getLocale.
         */
        public final void bind(@NotNull ThreadSummary walletSummary) {
            Intrinsics.checkNotNullParameter(walletSummary, "walletSummary");
            binding.setSummary(walletSummary);
            binding.setLocale(getLocale());
        }
    }

    /**
     * The footer is a plain layout, with no binding and nothing bound per position.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Holds no reference to its binding, because loading rows never receive data.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(@NotNull LoadingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    public static final int SPAN_COUNT = 8;

    /**
     * One stateless diff callback, passed to the ListAdapter constructor and shared by every
     * adapter instance.
     */
    @NotNull
    public static final DiffCallback Companion = new DiffCallback();

    @NotNull
    private final Locale locale;

    public WalletAdapter(@NotNull Locale locale) {
        super(Companion);
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    @NotNull
    public final Locale getLocale() {
        return locale;
    }

    /**
     * These numbers must stay in step with onCreateViewHolder: 1 is a transaction, 2 the footer, 3
     * the summary and 4 loading. For example, a SummaryItem at position 0 yields 3, so a
     * BalanceViewHolder is created for it.
     */
    @Override
    public int getItemViewType(int i) {
        ListItem listItem = getItem(i);
        int viewType;
        if (listItem instanceof ListItem.FooterItem) {
            viewType = 2;
        } else if (listItem instanceof ListItem.WalletItem) {
            viewType = 1;
        } else if (listItem instanceof ListItem.SummaryItem) {
            viewType = 3;
        } else if (listItem instanceof ListItem.LoadingItem) {
            viewType = 4;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem listItem = getItem(position);
        // Footers have nothing to bind.
        if (!(listItem instanceof ListItem.FooterItem)) {
            if (listItem instanceof ListItem.WalletItem) {
                // If the view type and the holder ever disagree, the safe cast leaves the holder
                // unbound instead of throwing.
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) (holder instanceof TransactionViewHolder ? holder : null);
                if (transactionViewHolder != null) {
                    transactionViewHolder.bind(((ListItem.WalletItem) listItem).getTransaction());
                }
            } else if (listItem instanceof ListItem.SummaryItem) {
                BalanceViewHolder balanceViewHolder = (BalanceViewHolder) (holder instanceof BalanceViewHolder ? holder : null);
                if (balanceViewHolder != null) {
                    balanceViewHolder.bind(((ListItem.SummaryItem) listItem).getSummary());
                }
            } else {
                // Placeholder rows carry no data; the comparison result is discarded, so this
                // branch binds nothing.
                Intrinsics.areEqual(listItem, ListItem.LoadingItem.INSTANCE);
            }
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder balanceViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with the parent's context gives the rows the parent's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    if (viewType == 4) {
                        // attachToParent is false because RecyclerView adds item views itself.
                        LoadingBinding inflate = LoadingBinding.inflate(inflater, parent, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                        balanceViewHolder = new PlaceholderViewHolder(inflate);
                    } else {
                        // Any number outside 1 to 4 is rejected; getItemViewType never produces
                        // one.
                        throw new IllegalArgumentException("Unknown view type " + viewType);
                    }
                } else {
                    BalanceBinding inflate2 = BalanceBinding.inflate(inflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                    // Below API 23, the drawable is put on balanceText in code as a left compound
                    // drawable at its intrinsic size. On API 23 and later, nothing is set here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        inflate2.balanceText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_kaspay), null, null, null);
                    }
                    balanceViewHolder = new BalanceViewHolder(inflate2);
                }
            } else {
                // The footer has no binding class, so its layout is inflated and wrapped directly.
                View inflate3 = inflater.inflate(R.layout.item_footer, parent, false);
                Intrinsics.checkNotNull(inflate3);
                balanceViewHolder = new FooterViewHolder(inflate3);
            }
        } else {
            TransactionBinding inflate4 = TransactionBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
            balanceViewHolder = new TransactionViewHolder(inflate4);
        }
        return balanceViewHolder;
    }
}
