/*
 * Builds the cells of the profile menu grid. onCreateViewHolder makes a bare ProfileButton in code
 * for each cell, and onBindViewHolder passes the ActionItem at that position to the holder's bind.
 * bind copies the item's icon, title and visibility onto the button and wires its click to the
 * item's action. The list given to the constructor is the only data source, read directly by both
 * getItemCount and onBindViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.feature.profile.ProfileButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Grid cells of the profile menu: one ProfileButton per ActionItem, showing its icon and title,
 * hidden when the item is not visible, and running the item's action on click.
 */
public final class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.ProfileMenuViewHolder> {

    @NotNull
    private final Context context;
    @NotNull
    private final List<ActionItem> items;

    public ProfileMenuAdapter(@NotNull Context context, @NotNull List<ActionItem> items) {
        this.context = context;
        this.items = items;
    }

    public static final class ProfileMenuViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ProfileButton button;

        public ProfileMenuViewHolder(@NotNull ProfileButton button) {
            super(button);
            this.button = button;
        }

        public final void bind(@NotNull final ActionItem item) {
            button.setIcon(item.getIconRes());
            button.setText(item.getTitleRes());
            // GONE rather than INVISIBLE, so a hidden item takes no space, though it still counts
            // as a position in getItemCount.
            button.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
            // Set again on every bind, so a recycled button runs the current item's action and not
            // the one it showed before.
            button.setOnClickListener(v -> item.getOnClickAction().invoke());
        }
    }

    @NotNull
    @Override
    public ProfileMenuViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ProfileButton button = new ProfileButton(context);
        // Built without a parent, so its params are set here: the width fills the cell and the
        // height fits the button.
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProfileMenuViewHolder(button);
    }

    @Override
    public void onBindViewHolder(@NotNull ProfileMenuViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
