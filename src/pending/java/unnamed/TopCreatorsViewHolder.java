/*
 * RecyclerView row showing a heading and a horizontal list of top creators. The constructor wires
 * the inner list with spacing, a horizontal layout manager and a CreatorListAdapter built over the
 * holder's items list. updateTopCreator either refreshes that list for one creator or rebinds
 * heading and items from a TopCreator. setState forwards a listener to the adapter, and clear
 * empties heading and items.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TopCreatorsViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final SpacingItemDecoration spacingDecoration;
    @NotNull
    private final ScalableImageTextView titleView;
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final LinearLayoutManager layoutManager;
    @NotNull
    private final CreatorListAdapter adapter;
    @NotNull
    private final List<CreatorItem> items;

    @Nullable
    private CreatorActionListener state;

    public TopCreatorsViewHolder(@NotNull TopCreatorsBinding binding, @NotNull ImageLoader imageLoader, boolean isTextAvatars) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");

        this.context = binding.getRoot().getContext();
        RecyclerView recyclerView = binding.rcvTopCreators;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvTopCreators");
        this.recyclerView = recyclerView;
        ScalableImageTextView titleView = binding.txtTopCreator;
        Intrinsics.checkNotNullExpressionValue(titleView, "txtTopCreator");
        this.titleView = titleView;

        this.spacingDecoration = new SpacingItemDecoration.Builder(context)
                .setOrientation(0)
                .setSpacingRes(R.dimen.space_small)
                .build();

        this.layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        this.items = new ArrayList<>();

        // Later updates change items in place rather than replacing the list, then notify the
        // adapter.
        this.adapter = new CreatorListAdapter(items, imageLoader, isTextAvatars);

        // Disables nested scrolling on the inner horizontal list, so its scrolling is not
        // dispatched to an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateTopCreator(@NotNull TopCreator topCreator, boolean isTextAvatars, @Nullable CreatorItem creatorState) {
        Intrinsics.checkNotNullParameter(topCreator, "topCreator");
        // A non-null creatorState with items present triggers a full redraw only when that creator
        // is already in items, matched by equals; if it is absent, nothing changes. Every other
        // case rebuilds heading and items, including a non-null creatorState while items is empty.
        if (creatorState != null && !items.isEmpty()) {
            if (items.indexOf(creatorState) >= 0) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // The trailing s is tested ignoring case, so Chris and CHRIS both match. When it
            // matches, every "'s" in the whole formatted label becomes "'", not only the one after
            // the name.
            String creatorName = topCreator.getName();
            String creatorLabel = context.getString(R.string.channel_topcreator_format, topCreator.getName());
            Intrinsics.checkNotNullExpressionValue(creatorLabel, "getString(...)");
            // Names ending in 's' take a bare apostrophe instead of "'s".
            this.titleView.setText(StringsKt.endsWith(creatorName, 's', true) ? StringsKt.replace(creatorLabel, "'s", "'", false) : creatorLabel);
            // Items are cleared and then refilled, so the list ends up matching
            // topCreator.getCreators() exactly.
            this.items.clear();
            this.items.addAll(topCreator.getCreators());
            adapter.setTextAvatars(isTextAvatars);
            adapter.notifyDataSetChanged();
        }
    }

    public final void setState(@Nullable CreatorActionListener creatorState) {
        this.state = creatorState;
        this.adapter.setListener(this.state);
    }

    public final void clear() {
        // Empties heading and items; unlike updateTopCreator, it makes no notify call to the
        // adapter.
        titleView.setText("");
        items.clear();
    }
}
