/*
 * Adapter that exposes a SelectionSource through SelectionInfo. Each getter reads the source's
 * current selection on every call and keeps no copy.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class SelectionState implements SelectionInfo {

    @NotNull
    private final SelectionSource source;

    public SelectionState(@NotNull SelectionSource source) {
        this.source = source;
    }

    @Override // unnamed.SelectionInfo
    public void dismiss() {
        // Refreshes the source's Refreshable2 only when one is present; with none, dismissing does
        // nothing.
        Refreshable2 refreshable = this.source.getRefreshable();
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @Override // unnamed.SelectionInfo
    public int getItemCount() {
        return this.source.getSelection().getCount();
    }

    @Override // unnamed.SelectionInfo
    public boolean hasItems() {
        return !((Collection) this.source.getSelection().getItems()).isEmpty();
    }

    @Override // unnamed.SelectionInfo
    public int getPosition() {
        return this.source.getPosition();
    }

    @Override // unnamed.SelectionInfo
    public int getSelectedIndex() {
        // CollectionsKt.last throws on an empty list, so check hasItems first; the result is the
        // index of the list's final item.
        return ((SelectedItem) CollectionsKt.last(this.source.getSelection().getItems())).getIndex();
    }
}
