/*
 * Drives a RecyclerView grid of media files in which the user picks one item in single mode or
 * several, up to a limit, in multi mode, and reports changes through SelectionListener. Selection
 * is kept in two places that the code updates together: the isSelected flag on each MediaFileVM in
 * mediaFiles, and the ordered selectedItems list, whose order gives the numbers shown on
 * multi-mode cells. Each MediaViewHolder loads its image through imageLoader and records whether
 * the load succeeded. A tap on a cell whose image is still loading is parked in pendingSelection,
 * and the load callback then completes or cancels it. selectedPosition tracks the focused item,
 * which toggleSelectionMode reselects.
 */
package com.elbelia.android.feature.imagepicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.model.viewmodel.MediaFileVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTarget;
import unnamed.ItemMediaPickerBinding;
import com.elbelia.android.R;
import unnamed.SelectedMedia;
import unnamed.ThemeAttrs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MediaPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Item taps are only handled in STATE_INITIAL; resetState() re-enables them after a selection.
    private static final int STATE_INITIAL = 1;
    // A tapped item is waiting for its image to finish loading.
    private static final int STATE_SELECTING = 2;
    private static final int STATE_SELECTED = 3;
    private static final int MODE_SINGLE = 1;
    private static final int MODE_MULTI = 2;

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Shared by all view holders to load and clear thumbnails.
     */
    @NotNull
    private final ImageLoader imageLoader;
    /**
     * Selection in the order items were added; bindMultiSelection numbers cells by their place
     * here, and getSelectedItems hands out this same list.
     */
    @NotNull
    private List<SelectedMedia> selectedItems;
    /**
     * MODE_SINGLE or MODE_MULTI; only toggleSelectionMode changes it, and it also clears the
     * selection.
     */
    private int selectionMode;
    /**
     * Stays 0 until setMaxSelection is called. With 0, the size check in handleMultiSelect matches
     * an empty selection, so a multi-mode tap on an unselected item reports onMaxSelectionReached
     * instead of adding it.
     */
    private int maxSelectionCount;
    /**
     * Backing list for the grid; the positions passed to notifyItemChanged and the value of
     * selectedPosition both index into it.
     */
    @NotNull
    private List<MediaFileVM> mediaFiles;
    /**
     * Optional: every callback site checks for null, so the adapter runs without a listener.
     */
    @Nullable
    private SelectionListener listener;
    /**
     * Index into mediaFiles of the focused item, starting at 0; toggleSelectionMode reads the item
     * here, so the index has to be valid for mediaFiles.
     */
    private int selectedPosition;
    /**
     * One of the STATE_ constants; onItemClicked checks it before handling a tap.
     */
    private int selectionState;
    // The file whose tap is parked in STATE_SELECTING.
    @Nullable
    private MediaFileVM pendingSelection;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Starts in single mode with no files and no selection, with taps enabled.
     */
    public MediaPickerAdapter(@NotNull ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.selectedItems = new ArrayList<>();
        this.selectionMode = MODE_SINGLE;
        this.mediaFiles = CollectionsKt.emptyList();
        this.selectionState = STATE_INITIAL;
    }

    /**
     * Inflated against parent without attaching, because RecyclerView attaches item views itself.
     */
    private final MediaViewHolder createViewHolder(ViewGroup parent) {
        ItemMediaPickerBinding binding = ItemMediaPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Replaces the whole selection with mediaFile. clearSelection unflags every item and fires
     * onSelectionCleared. Then the matching entry is added, which fires onSelectionStarted because
     * the list now holds one entry, and it is flagged and redrawn. If mediaFile is not in
     * mediaFiles, the selection stays empty and selectedPosition is unchanged.
     */
    private final void selectSingle(MediaFileVM mediaFile) {
        this.clearSelection();
        int index = 0;
        for (MediaFileVM item : this.mediaFiles) {
            if (Intrinsics.areEqual(item, mediaFile) && !mediaFile.isSelected()) {
                this.addToSelection(this.selectedItems, item);
                item.setSelected(true);
                this.selectedPosition = index;
                this.notifyItemChanged(index);
            }
            index++;
        }
    }

    /**
     * Tapping an unselected item adds it unless the limit is reached. Tapping a selected item that
     * is not focused only moves focus to it, and tapping the focused selected item removes it.
     * Example: A at 0 and B at 1 are selected, with focus 1. A tap on A sets focus to 0; a second
     * tap removes A, and focus goes back to B at 1 through findFirstSelectedIndex.
     */
    private final void handleMultiSelect(MediaFileVM mediaFile) {
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            // Fired before any outcome, including a tap that ends with the limit being reported.
            selectionListener.onSelectionAttempt();
        }

        int index = 0;
        for (MediaFileVM item : this.mediaFiles) {
            if (Intrinsics.areEqual(item, mediaFile)) {
                if (item.isSelected()) {
                    if (this.selectedPosition == index) {
                        this.removeFromSelection(this.selectedItems, item);
                        item.setSelected(false);
                        this.selectedPosition = this.findFirstSelectedIndex();
                        // A full refresh, because removing an entry shifts the number of every
                        // entry after it in selectedItems.
                        this.notifyDataSetChanged();
                    } else {
                        this.selectedPosition = index;
                    }
                } else if (this.selectedItems.size() == this.maxSelectionCount) {
                    SelectionListener maxListener = this.listener;
                    if (maxListener != null) {
                        maxListener.onMaxSelectionReached();
                    }
                } else {
                    this.addToSelection(this.selectedItems, item);
                    item.setSelected(true);
                    this.selectedPosition = index;
                    this.notifyItemChanged(index);
                }
            }
            index++;
        }
    }

    private final void handleMode(MediaFileVM mediaFile) {
        if (this.selectionMode == MODE_SINGLE) {
            this.selectSingle(mediaFile);
        } else {
            this.handleMultiSelect(mediaFile);
        }
    }

    /**
     * Unflags files that are marked selected but have no entry in selectedItems, so a new list
     * shows no selections the adapter is not tracking. Entries of selectedItems that are missing
     * from the new list are kept, and no redraw is requested here.
     */
    private final void clearStaleSelections() {
        for (MediaFileVM mediaFile : this.mediaFiles) {
            boolean inSelection = false;
            for (SelectedMedia item : this.selectedItems) {
                if (Intrinsics.areEqual(item.getMediaFile(), mediaFile)) {
                    inSelection = true;
                    break;
                }
            }

            if (mediaFile.isSelected() && !inSelection) {
                mediaFile.setSelected(false);
            }
        }
    }

    // Position of the most recently selected item in the media list, 0 when nothing is selected.
    private final int findFirstSelectedIndex() {
        if (this.selectedItems.isEmpty()) {
            return 0;
        }
        int index = 0;
        for (MediaFileVM mediaFile : this.mediaFiles) {
            // The match is against the entry that CollectionsKt.last returns from the selection, so
            // selectedPosition follows the list position of that entry rather than the lowest
            // selected position.
            if (Intrinsics.areEqual(mediaFile, CollectionsKt.last(this.selectedItems).getMediaFile())) {
                return index;
            }
            index++;
        }
        // Reached when the last selected entry is not in mediaFiles; the caller then stores -1 in
        // selectedPosition.
        return -1;
    }

    // 1-based position of the item in the selection, 0 when it is not selected.
    private final int findSelectionIndex(MediaFileVM mediaFile) {
        int index = 0;
        Iterator<SelectedMedia> iterator = this.selectedItems.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (Intrinsics.areEqual(iterator.next().getMediaFile(), mediaFile)) {
                break;
            }

            ++index;
        }

        // A miss leaves index at -1, which the +1 turns into 0; a match on the third entry gives
        // 3.
        return index + 1;
    }

    /**
     * Duplicates are skipped by comparing the wrapped media files. onSelectionStarted fires
     * whenever the list holds exactly one entry afterwards, even when that entry already existed.
     */
    private final void addToSelection(List<SelectedMedia> list, MediaFileVM mediaFile) {
        SelectedMedia existing = null;
        for (SelectedMedia item : list) {
            if (Intrinsics.areEqual(item.getMediaFile(), mediaFile)) {
                existing = item;
                break;
            }
        }

        if (existing == null) {
            list.add(new SelectedMedia(mediaFile));
        }

        if (list.size() == 1) {
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionStarted();
            }
        }
    }

    /**
     * Removes the first entry wrapping mediaFile. onSelectionEmptied fires whenever the list ends
     * up empty, even if nothing matched and it was already empty.
     */
    private final void removeFromSelection(List<SelectedMedia> list, MediaFileVM mediaFile) {
        int index = 0;
        Iterator<SelectedMedia> iterator = list.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (Intrinsics.areEqual(iterator.next().getMediaFile(), mediaFile)) {
                break;
            }

            ++index;
        }

        if (index != -1) {
            list.remove(index);
        }

        if (list.isEmpty()) {
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionEmptied();
            }
        }
    }

    /**
     * Redraws only the rows whose flag was set, then empties selectedItems and fires
     * onSelectionCleared rather than onSelectionEmptied. selectedPosition is left as it was, which
     * toggleSelectionMode depends on to reselect the focused item.
     */
    public final void clearSelection() {
        int index = 0;
        for (MediaFileVM mediaFile : this.mediaFiles) {
            if (mediaFile.isSelected()) {
                mediaFile.setSelected(false);
                this.notifyItemChanged(index);
            }
            index++;
        }

        this.selectedItems.clear();
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onSelectionCleared();
        }
    }

    @Override
    public int getItemCount() {
        return this.mediaFiles.size();
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder;
        // Holders of other types are skipped; onCreateViewHolder only creates MediaViewHolder
        // instances.
        if (holder instanceof MediaViewHolder) {
            viewHolder = (MediaViewHolder) holder;
        } else {
            viewHolder = null;
        }

        if (viewHolder != null) {
            viewHolder.bind(this.mediaFiles.get(position));
        }
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        MediaViewHolder viewHolder;
        // Lets the holder drop its image request and drawable when it scrolls out.
        if (holder instanceof MediaViewHolder) {
            viewHolder = (MediaViewHolder) holder;
        } else {
            viewHolder = null;
        }

        if (viewHolder != null) {
            viewHolder.recycle();
        }
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @NotNull
    public final List<SelectedMedia> getSelectedItems() {
        // Returns the live list: callers see later changes, and any edit they make changes the
        // adapter's selection.
        return this.selectedItems;
    }

    public final int getSelectionMode() {
        return this.selectionMode;
    }

    /**
     * Selects the item at 0 through the current mode and reports it as position 1.
     * CollectionsKt.first throws NoSuchElementException on an empty list, so files must be set
     * first. In multi mode, a first item that is already selected goes through handleMultiSelect's
     * toggle rules before focus is forced to 0.
     */
    public final void selectFirst() {
        MediaFileVM first = CollectionsKt.first(this.mediaFiles);
        this.handleMode(first);
        this.selectedPosition = 0;
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onItemSelected(first, 1);
        }

        this.notifyItemChanged(0);
    }

    /**
     * Announces the new mode before switching, then clears the selection and reselects the focused
     * item under the new mode, so focus carries over as a one-item selection. The reported number
     * comes from findSelectionIndex and is 0 if nothing was added, as happens in multi mode with a
     * limit of 0. The full refresh redraws every row with the other mode's indicators.
     */
    public final void toggleSelectionMode() {
        if (this.selectionMode == MODE_SINGLE) {
            SelectionListener multiListener = this.listener;
            if (multiListener != null) {
                multiListener.onMultiModeEntered();
            }

            this.selectionMode = MODE_MULTI;
        } else {
            SelectionListener singleListener = this.listener;
            if (singleListener != null) {
                singleListener.onSingleModeEntered();
            }

            this.selectionMode = MODE_SINGLE;
        }

        this.clearSelection();
        this.handleMode(this.mediaFiles.get(this.selectedPosition));
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onItemSelected(this.mediaFiles.get(this.selectedPosition), this.findSelectionIndex(this.mediaFiles.get(this.selectedPosition)));
        }

        this.notifyDataSetChanged();
    }

    public final void setListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    public final void setMediaFiles(@NotNull List<MediaFileVM> mediaViewModels) {
        // Keeps the reference it is given; only the selection flags are adjusted, and
        // selectedItems and selectedPosition are kept.
        this.mediaFiles = mediaViewModels;
        this.clearStaleSelections();
    }

    public final void resetState() {
        // Needed after a direct tap on a loaded image, which leaves STATE_SELECTED and blocks
        // further taps; a deferred selection returns to STATE_INITIAL on its own.
        this.selectionState = STATE_INITIAL;
    }

    public final void setMaxSelection(int maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
    }

    /**
     * One grid cell: a thumbnail, an error badge, a selection overlay, and an indicator that shows
     * a check in single mode or the 1-based selection number in multi mode.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        // null while the image is loading, TRUE once loaded, FALSE when loading failed
        @Nullable
        private Boolean imageLoaded;
        @NotNull
        private final ItemMediaPickerBinding binding;
        @NotNull
        private final ImageView imageView;
        @NotNull
        private final ImageView errorIndicator;
        @NotNull
        private final View selectedOverlay;
        @NotNull
        private final TextView selectedIndicator;
        /**
         * Used to resolve the indicator drawables and the placeholder theme attribute.
         */
        private final Context context;

        public MediaViewHolder(@NotNull ItemMediaPickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.imageView = binding.imgImage;
            this.errorIndicator = binding.imgErrorIndicator;
            this.selectedOverlay = binding.overlaySelected;
            this.selectedIndicator = binding.txtSelectedIndicator;
            this.context = binding.getRoot().getContext();
        }

        /**
         * Called on every bind, replacing the previous listener on the reused root view.
         */
        private final void setupClickListener() {
            View root = this.binding.getRoot();
            root.setOnClickListener(view -> onItemClicked());
        }

        /**
         * Routes a tap by imageLoaded. While the image is still loading, the file is parked and
         * handled later by the load callback. A loaded image is selected at once. A failed image
         * makes the listener hear a deselection, and taps stay enabled.
         */
        private void onItemClicked() {
            int adapterPosition = getAdapterPosition();
            // -1 means the holder is no longer tied to an adapter position, for example while it
            // is being removed.
            if (adapterPosition == -1) {
                return;
            }
            if (selectionState != STATE_INITIAL) {
                return;
            }

            MediaFileVM mediaFile = mediaFiles.get(adapterPosition);
            Boolean loaded = this.imageLoaded;
            if (loaded == null) {
                selectionState = STATE_SELECTING;
                pendingSelection = mediaFile;
                SelectionListener selectionListener = listener;
                if (selectionListener != null) {
                    selectionListener.onSelectionRequested(mediaFile);
                }
            } else if (Intrinsics.areEqual(loaded, Boolean.TRUE)) {
                selectionState = STATE_SELECTED;
                handleMode(mediaFile);
                SelectionListener selectionListener = listener;
                if (selectionListener != null) {
                    // Reports the focused item rather than the tapped one, because in multi mode a
                    // tap may only move focus or may remove the item. The number is the item's
                    // 1-based place in the selection, or 0 when the focused item is not selected.
                    selectionListener.onItemSelected(mediaFiles.get(getSelectedPosition()), findSelectionIndex(mediaFiles.get(getSelectedPosition())));
                }
            } else if (Intrinsics.areEqual(loaded, Boolean.FALSE)) {
                selectionState = STATE_INITIAL;
                SelectionListener selectionListener = listener;
                if (selectionListener != null) {
                    selectionListener.onItemDeselected(mediaFile);
                }
            }
        }

        /**
         * The callbacks capture mediaFile, and the pendingSelection check lets only the parked
         * file's own load complete or cancel the parked tap. A load for any other file only
         * updates this cell's state.
         */
        private final void loadImage(MediaFileVM mediaFile) {
            String path = mediaFile.getPath();
            ImageRequestBuilder<Drawable> request = imageLoader.load(path).setCropType(2);
            request.setRequestListener(new ImageTarget<Drawable>() {
                @Override
                public void onResourceReady(@NotNull Drawable resource) {
                    // Removes the placeholder background set by resetView now that the image fills
                    // the cell.
                    MediaViewHolder.this.itemView.setBackgroundResource(0);
                    MediaViewHolder.this.setImageLoaded(Boolean.TRUE);
                    if (selectionState == STATE_SELECTING && Intrinsics.areEqual(pendingSelection, mediaFile)) {
                        // Taps are enabled again right away here, whereas the direct path in
                        // onItemClicked needs resetState.
                        selectionState = STATE_INITIAL;
                        handleMode(mediaFile);
                        SelectionListener selectionListener = listener;
                        if (selectionListener != null) {
                            selectionListener.onItemSelected(mediaFiles.get(getSelectedPosition()), findSelectionIndex(mediaFiles.get(getSelectedPosition())));
                        }
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Throwable error) {
                    MediaViewHolder.this.getErrorIndicator().setVisibility(View.VISIBLE);
                    MediaViewHolder.this.setImageLoaded(Boolean.FALSE);
                    if (selectionState == STATE_SELECTING && Intrinsics.areEqual(pendingSelection, mediaFile)) {
                        selectionState = STATE_INITIAL;
                        SelectionListener selectionListener = listener;
                        if (selectionListener != null) {
                            selectionListener.onItemDeselected(mediaFile);
                        }
                    }
                }
            }).into(this.imageView);
        }

        /**
         * Selected cells get the overlay and a numbered badge whose text is the entry's 1-based
         * place in selectedItems; for example, the second file picked shows 2. Unselected cells
         * keep a visible, empty badge with the unselected background.
         */
        private final void bindMultiSelection(MediaFileVM mediaFile) {
            if (mediaFile.isSelected()) {
                this.selectedOverlay.setVisibility(View.VISIBLE);
                this.selectedIndicator.setVisibility(View.VISIBLE);
                this.selectedIndicator.setBackground(ContextCompat.getDrawable(this.context, R.drawable.indicator_numbered));
                int index = 0;
                Iterator<SelectedMedia> iterator = MediaPickerAdapter.this.getSelectedItems().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }

                    if (Intrinsics.areEqual(iterator.next().getMediaFile(), mediaFile)) {
                        break;
                    }

                    ++index;
                }

                this.selectedIndicator.setText(String.valueOf(index + 1));
            } else {
                this.selectedOverlay.setVisibility(View.GONE);
                this.selectedIndicator.setVisibility(View.VISIBLE);
                this.selectedIndicator.setBackground(ContextCompat.getDrawable(this.context, R.drawable.indicator_unselected));
                this.selectedIndicator.setText("");
            }
        }

        private final void bindSelection(MediaFileVM mediaFile) {
            if (MediaPickerAdapter.this.getSelectionMode() == MODE_SINGLE) {
                this.bindSingleSelection(mediaFile);
            } else {
                this.bindMultiSelection(mediaFile);
            }
        }

        /**
         * Single mode shows a plain check on the selected cell and hides the badge on every other
         * cell.
         */
        private final void bindSingleSelection(MediaFileVM mediaFile) {
            if (mediaFile.isSelected()) {
                this.selectedOverlay.setVisibility(View.VISIBLE);
                this.selectedIndicator.setVisibility(View.VISIBLE);
                this.selectedIndicator.setBackground(ContextCompat.getDrawable(this.context, R.drawable.indicator_checked));
                this.selectedIndicator.setText("");
            } else {
                this.selectedOverlay.setVisibility(View.GONE);
                this.selectedIndicator.setVisibility(View.GONE);
            }
        }

        /**
         * Returns a reused cell to its loading look: imageLoaded is null so taps are deferred, the
         * error badge is hidden, and the theme's placeholder background is restored.
         */
        private final void resetView() {
            this.imageLoaded = null;
            this.errorIndicator.setVisibility(View.GONE);
            this.itemView.setBackgroundResource(ThemeAttrs.getResourceIdAttr(this.context, R.attr.itemPlaceholderBackground));
        }

        public final void recycle() {
            // Asks imageLoader to clear the view, then drops the drawable so the next bind starts
            // from an empty image.
            imageLoader.clear(this.imageView);
            this.imageView.setImageDrawable(null);
        }

        public final void bind(@NotNull MediaFileVM mediaFile) {
            // resetView must run before loadImage, so the previous file's load result is cleared
            // and a tap before the new callback is deferred instead of acting on stale state.
            this.resetView();
            this.loadImage(mediaFile);
            this.setupClickListener();
            this.bindSelection(mediaFile);
        }

        @NotNull
        public final ImageView getErrorIndicator() {
            return this.errorIndicator;
        }

        /**
         * Written by the load callbacks and read by onItemClicked.
         */
        public final void setImageLoaded(@Nullable Boolean imageLoaded) {
            this.imageLoaded = imageLoaded;
        }
    }

    /**
     * onItemSelected receives the focused file and its 1-based place in the selection, or 0 when
     * it is not selected. onSelectionRequested announces a tap parked while the image loads.
     * onItemDeselected follows when that load fails, or when a cell whose load already failed is
     * tapped.
     */
    public interface SelectionListener {

        void onSelectionStarted();

        void onItemSelected(@NotNull MediaFileVM mediaFile, int position);

        void onSelectionCleared();

        void onSelectionRequested(@NotNull MediaFileVM mediaFile);

        void onItemDeselected(@NotNull MediaFileVM mediaFile);

        void onSelectionAttempt();

        void onMaxSelectionReached();

        void onMultiModeEntered();

        void onSelectionEmptied();

        void onSingleModeEntered();
    }
}
