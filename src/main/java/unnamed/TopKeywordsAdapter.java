/*
 * Shows keyword strings in a RecyclerView, one per simple_list_item_1 row. The rows come straight
 * from presenter.getHistory(), read on every count and every bind. The adapter keeps no copy, so
 * changes to that list show only after a notify call. A tap passes the row's keyword to the
 * current listener, if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The server's top keywords under the search box, as the presenter loaded them; a tapped keyword
 * goes to the listener.
 */
public class TopKeywordsAdapter extends RecyclerView.Adapter<TopKeywordsAdapter.KeywordViewHolder> {
    private final LayoutInflater inflater;
    private final SearchThreadPresenter presenter;
    @Nullable
    private TopKeywordsListener listener;

    public TopKeywordsAdapter(@NotNull Context context, @NotNull SearchThreadPresenter presenter) {
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    public void setListener(@Nullable TopKeywordsListener listener) {
        this.listener = listener;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // isEmpty relies on this count, so both follow the presenter's list as it is at call time.
        return presenter.getHistory().size();
    }

    @NotNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new KeywordViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull KeywordViewHolder holder, int position) {
        String keyword = presenter.getHistory().get(position);
        holder.text.setText(keyword);
        // keyword is captured at bind time, so a click reports the text the row shows. The
        // listener is read at click time, so a listener set later still receives it, and with none
        // set the tap is dropped.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTopKeywordClicked(keyword);
            }
        });
    }

    static final class KeywordViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        KeywordViewHolder(@NotNull View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface TopKeywordsListener {
        void onTopKeywordClicked(@NotNull String keyword);
    }
}
