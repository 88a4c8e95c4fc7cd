/*
 * Spinner adapter for a list of sort options. The open drop-down shows one row per option with
 * icon, name and description, plus a check mark and highlight on the row set through
 * setSelectedPosition. The closed Spinner shows only the name of whichever option the Spinner
 * itself has selected. The highlighted row and the Spinner's own selection are tracked separately,
 * so the caller must keep them in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadSortAdapter extends ArrayAdapter<SortOption> {
    /**
     * -1 matches no position, so no drop-down row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition;
    @NotNull
    private final List<SortOption> items;
    private final int layoutRes;
    private final int dropDownLayoutRes;

    public ThreadSortAdapter(@NotNull Context context, @NotNull List<SortOption> items) {
        super(context, R.layout.item_threadlist_sort_option);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectedPosition = -1;
        this.layoutRes = R.layout.item_threadlist_sort_option;
        this.dropDownLayoutRes = R.layout.item_displayed_threadlist_sort_option;
    }

    /**
     * Builds one drop-down row, reusing convertView when given. A fresh holder is made on every
     * call, so the five findViewById lookups run each time a row is bound, recycled or not.
     */
    private final View createItemView(int position, View convertView, ViewGroup parent) {
        View view1;
        ThreadSortAdapter.SortOptionViewHolder holder;
        if (convertView == null) {
            view1 = LayoutInflater.from(this.getContext()).inflate(this.layoutRes, parent, false);
        } else {
            view1 = convertView;
        }

        Intrinsics.checkNotNull(view1);
        holder = new ThreadSortAdapter.SortOptionViewHolder(view1);
        // Throws IndexOutOfBoundsException if position lies outside items.
        SortOption item = this.items.get(position);
        holder.getName().setText(this.getContext().getString(item.getNameRes()));
        holder.getDescription().setText(this.getContext().getString(item.getDescriptionRes()));
        holder.getIcon().setImageResource(item.getIconRes());
        // The highlight is set on the selected row only; the other branch hides the check and
        // clears the background, so a recycled view does not keep the highlight colour.
        if (position == this.selectedPosition) {
            holder.getContainer().setBackgroundColor(ThemeAttrs.getColorAttr(this.getContext(), R.attr.kk_highlightBackground));
            // 0 is View.VISIBLE and 8 is View.GONE, so on an unselected row the check icon takes
            // no space.
            holder.getCheckIcon().setVisibility(0);
        } else {
            holder.getContainer().setBackgroundColor(Color.TRANSPARENT);
            holder.getCheckIcon().setVisibility(8);
        }

        return view1;
    }

    /**
     * Builds the closed Spinner's face from the other layout, showing only the option name.
     */
    private final View createSelectedView(int position, View convertView, ViewGroup parent) {
        View view1;
        if (convertView == null) {
            view1 = LayoutInflater.from(this.getContext()).inflate(this.dropDownLayoutRes, parent, false);
        } else {
            view1 = convertView;
        }

        Intrinsics.checkNotNull(view1);
        ThreadSortAdapter.SelectedSortViewHolder holder = new ThreadSortAdapter.SelectedSortViewHolder(view1);
        SortOption item = this.items.get(position);
        holder.getText().setText(this.getContext().getString(item.getNameRes()));
        return view1;
    }

    /**
     * Only stores the index and does not call notifyDataSetChanged, so rows already on screen keep
     * their old highlight until they are rebound.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public View getDropDownView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return this.createItemView(position, convertView, parent);
    }

    @Override
    @NotNull
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Ignores the position argument and shows the option the Spinner has selected instead. The
        // parent must therefore be a Spinner, or the cast throws ClassCastException, and its
        // selected position must be a valid index into items.
        return this.createSelectedView(((Spinner) parent).getSelectedItemPosition(), convertView, parent);
    }

    /**
     * Looks up the five child views of a drop-down row; checkNotNullExpressionValue throws if the
     * inflated layout lacks any of these ids.
     */
    public final static class SortOptionViewHolder {
        @NotNull
        private final ConstraintLayout container;
        @NotNull
        private final ImageView icon;
        @NotNull
        private final TextView name;
        @NotNull
        private final TextView description;
        @NotNull
        private final ImageView checkIcon;

        public SortOptionViewHolder(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            View foundView = view.findViewById(R.id.layout_item_threadlist_sort_option);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.container = (ConstraintLayout) foundView;
            foundView = view.findViewById(R.id.img_sort_type);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.icon = (ImageView) foundView;
            foundView = view.findViewById(R.id.txt_sort_name);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.name = (TextView) foundView;
            foundView = view.findViewById(R.id.txt_sort_desc);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.description = (TextView) foundView;
            foundView = view.findViewById(R.id.ic_check);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.checkIcon = (ImageView) foundView;
        }

        @NotNull
        public final ImageView getIcon() {
            return this.icon;
        }

        @NotNull
        public final ImageView getCheckIcon() {
            return this.checkIcon;
        }

        @NotNull
        public final ConstraintLayout getContainer() {
            return this.container;
        }

        @NotNull
        public final TextView getDescription() {
            return this.description;
        }

        @NotNull
        public final TextView getName() {
            return this.name;
        }
    }

    public final static class SelectedSortViewHolder {
        @NotNull
        private final TextView text;

        /**
         * The closed Spinner's layout must likewise contain txt_selected_sort, or the check
         * throws.
         */
        public SelectedSortViewHolder(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            View foundView = view.findViewById(R.id.txt_selected_sort);
            Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
            this.text = (TextView) foundView;
        }

        @NotNull
        public final TextView getText() {
            return this.text;
        }
    }
}
