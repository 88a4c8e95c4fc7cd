package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The category strip of com.elbelia.forum.feature.keyboardtools.SmileyFragment (the forum variant):
 * one icon a SmileyCategory, the active one marked. A tap on a category hands its smileys to the
 * listener; a tap on "recent" (built from the stored recent smileys, which change as smileys are
 * picked) asks the listener to load them again. Written for that fragment, with the members it calls;
 * its row is the category item of the other strip (CategoryAdapter).
 */
public final class SmileyCategoryAdapter extends RecyclerView.Adapter<SmileyCategoryAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private final List<SmileyCategory> categories = new ArrayList<>();
    private String activeSmileyId;
    private Listener listener;

    public SmileyCategoryAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCategories(List<SmileyCategory> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public void setActiveSmileyId(String activeSmileyId) {
        this.activeSmileyId = activeSmileyId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(context), parent, false));
        holder.binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || listener == null) {
                return;
            }
            SmileyCategory category = categories.get(position);
            activeSmileyId = category.getId();
            notifyDataSetChanged();
            if ("recent".equals(category.getId())) {
                listener.onCategoryRefreshRequested(category.getId(), position);
            } else {
                listener.onCategorySelected(category.getSmileys(), category.getId(), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SmileyCategory category = categories.get(position);
        boolean recent = "recent".equals(category.getId());
        (recent ? imageLoader.loadResource(R.drawable.ic_recent_smiley) : imageLoader.load(category.getImageUrl()))
                .into(holder.binding.imgSmileyCategory);
        holder.binding.viewSelectedIndicator.setVisibility(
                category.getId() != null && category.getId().equals(activeSmileyId) ? View.VISIBLE : View.INVISIBLE);
    }

    public interface Listener {
        void onCategoryRefreshRequested(String activeSmileyId, int position);

        void onCategorySelected(List<? extends Smiley> smileys, String activeSmileyId, int position);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final CategoryItemBinding binding;

        ViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
