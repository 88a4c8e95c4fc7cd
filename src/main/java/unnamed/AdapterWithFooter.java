/*
 * Decorates another RecyclerView adapter with a trailing footer row that exists only while the
 * loading flag is set. Counting, view types, holder creation, binding and recycling delegate to
 * the wrapped adapter for every position except the footer. The observer registered in the
 * constructor relays the wrapped adapter's change events through this adapter unchanged. Callers
 * toggle the footer with setLoading, which notifies its insertion or removal at the position just
 * past the wrapped items.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a list adapter and adds one footer row (the loading spinner of R.layout.item_footer) after
 * its items while the next page loads. Positions below the wrapped adapter's count are the wrapped
 * adapter's own, so changes can be notified through this wrapper with the same positions.
 */
public class AdapterWithFooter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The footer layout id doubles as its view type. */
    private static final int VIEW_TYPE_FOOTER = R.layout.item_footer;

    @NotNull
    private final LayoutInflater inflater;
    @NotNull
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    /**
     * True while the footer row is counted. It then sits at the wrapped adapter's item count, one
     * past its last item.
     */
    private boolean loading;

    @SuppressWarnings("unchecked")
    public AdapterWithFooter(@NotNull Context context, @NotNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.inflater = LayoutInflater.from(context);
        // The unchecked cast lets holders be handed back to the wrapped adapter's bind and recycle
        // methods. Those methods only ever receive holders that the wrapped adapter created,
        // because footer holders are filtered out.
        this.wrappedAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // Changes the wrapped adapter announces reach the RecyclerView through this wrapper.
        this.wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not relayed as a move. The whole list is redrawn instead.
                notifyDataSetChanged();
            }
        });
    }

    @NotNull
    public static <T> AdapterWithFooter<T> create(@NotNull Context context, @NotNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return new AdapterWithFooter<>(context, adapter);
    }

    @NotNull
    public final RecyclerView.Adapter<?> getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * Shows the footer row while a next page loads and removes it afterwards.
     */
    public final void setLoading(boolean loading) {
        // Setting the current state again returns early, so the footer is never inserted or
        // removed twice.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        // The footer sits right after the wrapped items. With 10 items, turning loading on inserts
        // position 10 and getItemCount becomes 11; turning it off removes position 10 again.
        int footerPosition = wrappedAdapter.getItemCount();
        if (loading) {
            notifyItemInserted(footerPosition);
        } else {
            notifyItemRemoved(footerPosition);
        }
    }

    private boolean isFooter(int position) {
        return loading && position == wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position other than the footer keeps the wrapped adapter's own view type.
        return isFooter(position) ? VIEW_TYPE_FOOTER : wrappedAdapter.getItemViewType(position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Creation recognizes the footer by view type, since no holder exists yet. Binding and
        // recycling below test the holder's class instead.
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind, so only wrapped holders are passed on, at the same
        // position they have in the wrapped adapter.
        if (!(holder instanceof FooterViewHolder)) {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        if (!(holder instanceof FooterViewHolder)) {
            // Payloads are forwarded so the wrapped adapter can do partial rebinds.
            wrappedAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        // Recycled footer holders are not passed on, since the wrapped adapter never created them.
        if (!(holder instanceof FooterViewHolder)) {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    /**
     * The footer row: a spinner with nothing to bind.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}
