/*
 * Placement scope that asks the given LayoutNodeBase for the parent's layout direction and width
 * each time they are needed, instead of caching them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Placeable;

final class ViewOwnerAdapter extends Placeable.PlacementScope {
    @NotNull
    private final LayoutNodeBase owner;

    public ViewOwnerAdapter(@NotNull LayoutNodeBase owner_) {
        this.owner = owner_;
    }

    @Override
    @NotNull
    protected TextDirection3 getParentLayoutDirection() {
        return this.owner.getLayoutDirection();
    }

    @Override
    protected int getParentWidth() {
        return this.owner.getMeasuredWidth();
    }
}
