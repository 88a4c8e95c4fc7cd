/*
 * Shows a grid of smiley images and reports taps to an OnSmileyClickListener. The smileys list
 * alone drives the grid. The category list and the "recent" builder only feed getCategories, which
 * puts the recent category first when it has items. selectedId is only stored and returned here.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.MediaItem;
import unnamed.Smiley;
import unnamed.SmileyItemBinding;

class SmileyAdapter extends RecyclerView.Adapter<SmileyAdapter.SmileyViewHolder> {

    private final ImageLoader imageLoader;
    private final LayoutInflater inflater;
    /**
     * The only list that is displayed; replaced as a whole by setSmileys.
     */
    private final List<Smiley> smileys;
    private final List<MediaItem> categories;
    /**
     * Holds the recent smileys; getCategories builds a fresh MediaItem from it on each call.
     */
    private final MediaItem.Builder recentCategory;

    private String selectedId;
    private OnSmileyClickListener listener;

    SmileyAdapter(Context context, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        smileys = new ArrayList<>();
        categories = new ArrayList<>();
        recentCategory = new MediaItem.Builder("recent");

        // Initially no smiley is selected
        selectedId = null;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return smileys.size();
    }

    @Override
    public void onBindViewHolder(SmileyViewHolder holder, int position) {
        Smiley smiley = smileys.get(position);
        // The placeholder shows until the image arrives.
        imageLoader.load(smiley.getUrl())
                .setPlaceholderResource(R.drawable.smiley_placeholder)
                .setCropType(1)
                .into(holder.icon);
    }

    @Override
    public SmileyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SmileyItemBinding binding = SmileyItemBinding.inflate(inflater, parent, false);

        SmileyViewHolder holder = new SmileyViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> onItemClick(holder, v));

        return holder;
    }

    /**
     * Position is read at tap time, and NO_POSITION is skipped. Taps are ignored while no listener
     * is set.
     */
    private void onItemClick(SmileyViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onSmileyClick(smileys.get(position));
        }
    }

    public void setSmileys(List<Smiley> smileys) {
        this.smileys.clear();
        this.smileys.addAll(smileys);
        // The old items are replaced, so the whole grid is redrawn.
        notifyDataSetChanged();
    }

    /**
     * No notify is needed here or in clearCategories, because categories are not shown by this
     * adapter.
     */
    public void addCategory(MediaItem category) {
        categories.add(category);
    }

    public void clearCategories() {
        categories.clear();
    }

    /**
     * Returns a new list each call. Example: categories [A, B] with 3 recent smileys give [recent,
     * A, B], and with none give [A, B].
     */
    public List<MediaItem> getCategories() {
        List<MediaItem> data = new ArrayList<>(categories);
        MediaItem recent = recentCategory.build();
        if (recent.getItems().size() > 0) {
            data.add(0, recent);
        }

        return data;
    }

    public void setRecentSmileys(List<Smiley> data) {
        recentCategory.setItems(data);
    }

    public void setListener(OnSmileyClickListener listener) {
        this.listener = listener;
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Only stored; binding does not read it.
     */
    public void setSelectedId(String smileyId) {
        selectedId = smileyId;
    }

    public static class SmileyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;

        public SmileyViewHolder(SmileyItemBinding binding) {
            super(binding.getRoot());
            this.icon = binding.imgSmiley;
        }

    }

    public interface OnSmileyClickListener {

        void onSmileyClick(Smiley smiley);
    }

}
