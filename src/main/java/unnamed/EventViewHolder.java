/*
 * RecyclerView row holder for an event item. It takes a generated EventItemBinding, passes its
 * root view to the base holder, and keeps the icon, title, time and location views so an adapter
 * can fill them through the getters without looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageView iconView;
    @NotNull
    private final TextView titleView;
    @NotNull
    private final TextView timeView;
    @NotNull
    private final TextView locationView;
    @NotNull
    private final EventItemBinding binding;

    /**
     * The binding root becomes the holder's itemView; the four views are read from the binding
     * once here and stay fixed for the holder's life.
     */
    public EventViewHolder(@NotNull EventItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ImageView imgEventIcon = this.binding.imgEventIcon;
        this.iconView = imgEventIcon;
        TextView txtEventTitle = this.binding.txtEventTitle;
        this.titleView = txtEventTitle;
        TextView txtEventTime = this.binding.txtEventTime;
        this.timeView = txtEventTime;
        TextView txtEventLocation = this.binding.txtEventLocation;
        this.locationView = txtEventLocation;
    }

    @NotNull
    public final ImageView getIconView() {
        return this.iconView;
    }

    @NotNull
    public final TextView getLocationView() {
        return this.locationView;
    }

    @NotNull
    public final TextView getTimeView() {
        return this.timeView;
    }

    @NotNull
    public final TextView getTitleView() {
        return this.titleView;
    }

}
