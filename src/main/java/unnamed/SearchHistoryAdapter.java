/*
 * Lists the presenter's suggestions as a header row followed by one row per entry. The list is
 * read from the presenter on each call, and the adapter keeps no copy of it. The header takes
 * position 0, so every entry sits one position after its index in the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The user's past searches under the search box, newest first, as the presenter keeps them. The
 * first row is the "History" header, which clears the history when tapped; a tapped search goes
 * to the listener. With no history there are no rows at all.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {
    private final Context context;
    private final SearchThreadPresenter presenter;
    @Nullable
    private SearchHistoryListener listener;

    public SearchHistoryAdapter(@NotNull Context context, @NotNull SearchThreadPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setListener(@Nullable SearchHistoryListener listener) {
        this.listener = listener;
    }

    public boolean isEmpty() {
        return presenter.getSuggestions().isEmpty();
    }

    @Override
    public int getItemCount() {
        // For example, three suggestions give a count of 4: the header at position 0 and the
        // entries at positions 1 to 3. An empty list gives 0, so the header never shows alone.
        return isEmpty() ? 0 : presenter.getSuggestions().size() + 1;
    }

    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Every row, the header included, uses the platform's one-line layout, so a single view
        // type serves both.
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull HistoryViewHolder holder, int position) {
        if (position == 0) {
            holder.text.setText(context.getString(R.string.label_history));
            // The listener field is read when the row is tapped, not when it is bound, so a
            // listener set or cleared after binding still takes effect.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onHistoryCleared();
                }
            });
            return;
        }
        // For example, position 2 shows the suggestion at index 1. The keyword is captured at bind
        // time, so a tap reports the text that the row shows.
        String keyword = presenter.getSuggestions().get(position - 1);
        holder.text.setText(keyword);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHistoryItemClicked(keyword);
            }
        });
    }

    static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        HistoryViewHolder(@NotNull View itemView) {
            super(itemView);
            // android.R.id.text1 is the TextView inside the platform's simple_list_item_1 layout
            // that onCreateViewHolder inflates.
            text = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface SearchHistoryListener {
        void onHistoryItemClicked(@NotNull String keyword);

        void onHistoryCleared();
    }
}
