/*
 * Nested-scroll hook for a Compose pager. Before a drag reaches children, a pager sitting between
 * pages takes a bounded share of it through dispatchRawDelta; after a fling, leftover velocity on
 * the pager's axis is reported as consumed. A fling that still has scroll left after the children
 * throws CancellationException. Pager state and orientation are fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

final class PagerNestedScrollConnection implements NestedScrollConnection {
    @NotNull
    private final PagerState state;
    @NotNull
    private final Orientation2 orientation;

    public PagerNestedScrollConnection(@NotNull PagerState state, @NotNull Orientation2 orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    public final long toVelocity(long velocity, @NotNull Orientation2 orientation) {
        // Keeps only the given axis: for Vertical, x becomes 0 and y is kept; otherwise y becomes
        // 0 and x is kept.
        return orientation == Orientation2.Vertical ? Velocity.copy$default(velocity, 0.0F, 0.0F, 2, null) : Velocity.copy$default(velocity, 0.0F, 0.0F, 1, null);
    }

    @Override // unnamed.NestedScrollConnection
    @Nullable
    public Object onPostFling_RZ2iAVY(long consumed, long available, @NotNull Continuation<? super Velocity> continuation) {
        // All remaining velocity on the pager's axis is returned as consumed, so none of it on
        // that axis passes back up.
        return Velocity.box_impl(toVelocity(available, this.orientation));
    }

    @Override // unnamed.NestedScrollConnection
    public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // A fling with scroll left over is cancelled.
        if (NestedScrollSource.isFrom(source, NestedScrollSource.Companion.getFling()) && !Offset.isEqual(available, Offset.Companion.getZero())) {
            throw new CancellationException();
        }
        return Offset.Companion.getZero();
    }

    @Override // unnamed.NestedScrollConnection
    public Object onPreFling_QWom1Mo(long velocity, Continuation continuation) {
        // Pre-fling behaviour is left to NestedScrollConnectionDefaults.
        return NestedScrollConnectionDefaults.onPreFling(this, velocity, continuation);
    }

    @Override // unnamed.NestedScrollConnection
    public long onPreScroll_OzD1aCk(long available, int source) {
        // Acts only on drags and only while the current page offset is non-zero; otherwise nothing
        // is consumed.
        if (NestedScrollSource.isFrom(source, NestedScrollSource.Companion.getDrag()) && Math.abs(this.state.getCurrentPageOffset()) > 0.0) {
            float rangeStart = this.state.getCurrentPageOffset() * this.state.getLayoutInfo().getPageSize();
            // With pageSize 1000 and spacing 0, offset 0.25 gives rangeStart 250 and rangeEnd
            // -750, swapped below to -750..250, while offset -0.25 gives -250..750; the swap puts
            // the smaller bound first whenever page size plus spacing is positive.
            float rangeEnd = (this.state.getLayoutInfo().getPageSize() + this.state.getLayoutInfo().getPageSpacing()) * (-Math.signum(this.state.getCurrentPageOffset())) + rangeStart;
            if (this.state.getCurrentPageOffset() > 0.0F) {
                float swap = rangeEnd;
                rangeEnd = rangeStart;
                rangeStart = swap;
            }
            float coerced = MathUtils2.coerceIn(this.orientation == Orientation2.Horizontal ? Offset.getX(available) : Offset.getY(available), rangeStart, rangeEnd);
            // The pager gets the negated value and its return is negated back, so consumed has the
            // same sign as available.
            float consumed = -this.state.dispatchRawDelta(-coerced);
            // The axis component becomes the consumed amount; the cross-axis component is copied
            // from available.
            return Offset.copy(available, this.orientation == Orientation2.Horizontal ? consumed : Offset.getX(available), this.orientation == Orientation2.Vertical ? consumed : Offset.getY(available));
        }
        return Offset.Companion.getZero();
    }
}
