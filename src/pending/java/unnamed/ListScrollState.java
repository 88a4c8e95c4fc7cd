/*
 * Abstract contract with no state or logic. Subclasses supply all eight members, which cover the
 * nested scroll parent, visible indices, item count, scroll checks, scroll consumption and fling
 * dispatch.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ListScrollState {
    @Nullable
    public abstract NestedScrollParent getNestedScrollParent();

    public abstract int getFirstVisibleIndex();

    public abstract int getLastVisibleIndex();

    public abstract int getItemCount();

    public abstract boolean canScrollForward();

    public abstract boolean canScrollBackward();

    public abstract int consumeScroll(int offset);

    public abstract int dispatchFling(float initialVelocity, @NotNull DecayAnimationSpec<Float> decayAnimationSpec, float density);
}
