/*
 * Shows one flat list of smileys as fixed-size cells and reports taps to a listener. The cell size
 * is derived from the screen width when each view holder is created. Alongside the displayed list
 * it keeps category data that it never renders itself. That data is the added categories, a
 * "recent" category built on demand, and the id of the active category, and it is read back
 * through getCategories and getActiveSmileyId. The items shown come only from setSmileys, which
 * replaces the whole list and triggers a full rebind.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.Smiley;
import unnamed.SmileyCategory;

class SmileyAdapter extends RecyclerView.Adapter<SmileyAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader requestManager;
    /**
     * Adapter-owned backing list; getItemCount and onBindViewHolder read it, and setSmileys
     * replaces its contents.
     */
    private final List<Smiley> smileys;
    /**
     * Divisor of the screen width that gives the cell width; a value of zero makes the division
     * throw ArithmeticException.
     */
    private final int itemsPerRow;
    /**
     * Divisor of the screen width that gives the cell height; zero would likewise throw.
     */
    private final int heightScale;
    /**
     * Kept only so getCategories can return it; nothing in this adapter renders these categories.
     */
    private List<SmileyCategory> categories;
    /**
     * Builder rather than a built category, so the recent smileys can be replaced at any time and
     * a fresh category is built on each getCategories call.
     */
    private SmileyCategory.Builder recentCategory;
    /**
     * Null until a caller sets it; callers treat null as "pick the first category".
     */
    private String activeSmileyId;
    private SmileyClickListener listener;

    SmileyAdapter(Context context, ImageLoader requestManager, int itemsPerRow, int heightScale) {
        this.context = context;
        this.requestManager = requestManager;
        smileys = new ArrayList<>();
        this.itemsPerRow = itemsPerRow;
        this.heightScale = heightScale;
        categories = new ArrayList<>();
        recentCategory = new SmileyCategory.Builder("recent");
        activeSmileyId = null;
    }

    public void addCategory(SmileyCategory category) {
        categories.add(category);
    }

    @Override
    public int getItemCount() {
        return smileys.size();
    }

    public void clearCategories() {
        categories.clear();
    }

    public String getActiveSmileyId() {
        return activeSmileyId;
    }

    /**
     * Returns a new list each call, so callers can't change the stored categories through it. With
     * categories [A, B] and three recent smileys the result is [recent, A, B]; with no recent
     * smileys it is just [A, B].
     */
    public List<SmileyCategory> getCategories() {
        List<SmileyCategory> allCategories = new ArrayList<>(categories);
        SmileyCategory localRecentCategory = recentCategory.build();
        if (localRecentCategory.getSmileys().size() > 0) {
            allCategories.add(0, localRecentCategory);
        }

        return allCategories;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image URL is loaded into the holder's view with a fixed placeholder resource shown
        // until the load completes.
        Smiley smiley = smileys.get(position);
        requestManager
                .load(smiley.getImageUrl())
                .setPlaceholderResource(2131231323)
                .into(holder.imgSmiley);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_smiley, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // Uses the display size in pixels.
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Both cell dimensions are derived from the screen width.
        view.getLayoutParams().width = size.x / itemsPerRow;
        // For example, a 1080-pixel-wide screen with itemsPerRow 8 gives 135-pixel-wide cells, and
        // a heightScale of 8 makes them 135 pixels high.
        view.getLayoutParams().height = size.x / heightScale;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, not captured at bind time, because holders are
                // reused. It is NO_POSITION while the item is being removed or before layout, and
                // such clicks are ignored, as are clicks with no listener set.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                    listener.onSmileySelected(smileys.get(adapterPosition));
                }
            }
        });

        return holder;
    }

    public void setActiveSmileyId(String activeSmileyId) {
        this.activeSmileyId = activeSmileyId;
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list
     * don't affect what is shown until setSmileys is called again.
     */
    public void setSmileys(List<Smiley> smileys) {
        this.smileys.clear();
        this.smileys.addAll(smileys);
        notifyDataSetChanged();
    }

    public void setListener(SmileyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces, rather than appends to, the smileys of the recent category; they appear in
     * getCategories only when the list is non-empty.
     */
    public void addRecentSmileys(List<Smiley> smileys) {
        recentCategory.setSmileys(smileys);
    }

    public interface SmileyClickListener {
        void onSmileySelected(Smiley smiley);
    }

    /**
     * Holds the single image view of an item, bound through ButterKnife from R.id.img_smiley.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_smiley)
        ImageView imgSmiley;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
