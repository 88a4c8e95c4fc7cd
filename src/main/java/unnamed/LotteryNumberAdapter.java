/*
 * RecyclerView adapter that shows each string of a ListSource as one text row. The adapter holds
 * the source by reference and reads both the item count and each bound value from it on every
 * call, so after the owner changes the source it must notify the adapter for the list to redraw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class LotteryNumberAdapter
    extends RecyclerView.Adapter<LotteryNumberAdapter.LotteryNumberViewHolder> {

    @NotNull
    private final ListSource<String> dataSource;

    /**
     * A ViewHolder describes an item view and metadata about its place within the
     * RecyclerView.
     */
    public static final class LotteryNumberViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken once from the binding when the holder is built; each rebind only replaces its
         * text.
         */
        @NotNull
        private final TextView numberView;

        @NotNull private final LotteryNumberItemBinding binding;

        public LotteryNumberViewHolder(@NotNull LotteryNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.numberView = binding.txtLotteryNumber;
        }

        public final void bind(@NotNull String lotteryNumber) {
            this.numberView.setText(lotteryNumber);
        }
    }

    public LotteryNumberAdapter(@NotNull ListSource<String> dataSource) {
        super();
        this.dataSource = dataSource;
    }

    @Override
    public void onBindViewHolder(@NotNull LotteryNumberViewHolder holder, int position) {
        // RecyclerView supplies a position in 0..getItemCount()-1, which is used directly as the
        // index into the source.
        holder.bind(this.dataSource.get(position));
    }

    @NotNull
    @Override
    public LotteryNumberViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; attaching it
        // here as well would give the view two parents.
        LotteryNumberItemBinding binding = LotteryNumberItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LotteryNumberViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }
}
