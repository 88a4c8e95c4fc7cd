/*
 * Shows a selectable list of saved pages in a RecyclerView and reports taps to an optional
 * listener. Each holder renders one ReferenceHolder's record, and its checkbox is shown only while
 * the shared list is in selection mode. Click listeners are attached once per holder at creation
 * and look up the holder's current adapter position when fired, so a recycled holder reports the
 * row it now shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.concurrent.TimeUnit;

class SavedPagesAdapter extends RecyclerView.Adapter<SavedPagesAdapter.SavedPageViewHolder> {

    /**
     * The caller's list itself, not a copy; size, items, selection mode and flags are all read
     * from it at bind time.
     */
    private final SelectableList<ReferenceHolder> items;
    /**
     * Null until setListener is called; while it is null every click is dropped.
     */
    private SavedPageListener listener;

    interface SavedPageListener {
        void onItemClicked(int position);

        void onCheckClicked(int position);

        void onItemLongClicked(int position);
    }

    class SavedPageViewHolder extends RecyclerView.ViewHolder {

        private final TextView dateText;
        private final CheckBox checkBox;
        private final TextView subtitleText;
        private final TextView titleText;

        SavedPageViewHolder(@NonNull ItemSavedPageBinding binding) {
            super(binding.getRoot());
            this.titleText = binding.txtTitle;
            this.subtitleText = binding.txtSubtitle;
            this.dateText = binding.txtDate;
            this.checkBox = binding.checkBox;
        }

        void bind(final ReferenceHolder refHolder) {
            Context context = this.itemView.getContext();
            Record data = refHolder.getRecord();
            // The title is built from a format resource with the page number and thread title,
            // then rendered as HTML.
            String title = context.getString(R.string.mysavedpages_item_title_format,
                    data.getPageNumber(),
                    data.getTitle());
            this.titleText.setText(HtmlFormatter.fromHtml(title));
            this.subtitleText.setText(data.getThreadStarterUserName());

            // The record's timestamp is treated as seconds when formatting.
            String date = DateUtils.formatDate(data.getTimestamp(), TimeUnit.SECONDS);
            this.dateText.setText(context.getString(R.string.general_thread_post_date_format, date));

            // Visibility follows the list's mode at bind time, so a change of mode shows only on
            // holders bound after it.
            checkBox.setVisibility(items.isSelectionMode() ? View.VISIBLE : View.GONE);
            checkBox.setChecked(refHolder.isFlagged());
        }
    }


    SavedPagesAdapter(SelectableList<ReferenceHolder> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SavedPageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SavedPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemSavedPageBinding binding = ItemSavedPageBinding.inflate(inflater, parent, false);
        final SavedPageViewHolder holder = new SavedPageViewHolder(binding);

        // Listeners are set here rather than in bind, so each holder gets them once, and they
        // capture the holder rather than a fixed position.
        binding.getRoot().setOnLongClickListener(view -> handleLongClick(holder, view));
        binding.getRoot().setOnClickListener(view -> handleClick(holder, view));
        holder.checkBox.setOnClickListener(view -> handleCheckClick(holder, view));

        return holder;
    }

    private boolean handleLongClick(SavedPageViewHolder holder, View view) {
        // The position is read at click time; NO_POSITION means the holder has no current row, for
        // example while its item is being removed, and the click is ignored.
        final int position = holder.getAdapterPosition();
        if (null != this.listener) {
            if (position != RecyclerView.NO_POSITION) {
                this.listener.onItemLongClicked(position);
            }
        }
        // Returning true consumes the long press, so the plain click listener does not also fire.
        return true;
    }

    private void handleClick(SavedPageViewHolder holder, View view) {
        final int position = holder.getAdapterPosition();
        if (null != this.listener) {
            if (position != RecyclerView.NO_POSITION) {
                this.listener.onItemClicked(position);
            }
        }
    }

    private void handleCheckClick(SavedPageViewHolder holder, View view) {
        final int position = holder.getAdapterPosition();
        if (null != this.listener) {
            if (position != RecyclerView.NO_POSITION) {
                this.listener.onCheckClicked(position);
            }
        }
    }

    public void setListener(SavedPageListener listener1) {
        this.listener = listener1;
    }
}
