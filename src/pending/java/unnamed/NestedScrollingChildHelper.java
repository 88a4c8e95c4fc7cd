package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.core.view.ViewParentCompat;

/**
 * Component helper class for nested scrolling child views.
 * It keeps the nested scrolling parent of the view for touch and non-touch input
 * and forwards nested scrolling calls to it through {@link ViewParentCompat}.
 */
public class NestedScrollingChildHelper {
    private final View view;
    private ViewParent nestedScrollParent;
    private boolean nestedScrollingEnabled;
    private int[] tempNestedScrollConsumed;
    private ViewParent nestedScrollParentNonTouch;

    public NestedScrollingChildHelper(final View view) {
        this.view = view;
    }

    /**
     * Shared body of both nested-scroll dispatch methods. Returns false when nested scrolling is
     * disabled, when there is no parent for this input type, or when all four deltas are zero.
     * Otherwise it reports to the parent and returns true, whether or not the parent used any of
     * the distance.
     */
    private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        boolean result;
        if (!isNestedScrollingEnabled()) {
            result = false;
        } else {
            ViewParent nestedScrollParentType = this.getNestedScrollParent(type);
            if (nestedScrollParentType == null) {
                result = false;
            } else if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
                // Nothing moved, so no call is made to the parent. The offset is still reset so
                // the caller never reads stale coordinates.
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }

                result = false;
            } else {
                int startX = 0;
                int startY = 0;
                // The window position is taken before the parent runs, because the parent may move
                // this view. The difference afterwards is that shift: for example, y=300 before
                // and y=260 after gives offsetInWindow[1] = -40.
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                // Only the internal scratch array is cleared here. An array supplied by the caller
                // is passed to the parent as it is.
                if (consumed == null) {
                    consumed = this.getTempNestedScrollConsumed();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }

                ViewParentCompat.onNestedScroll(nestedScrollParentType, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }

                result = true;
            }

        }
        return result;
    }

    // type 0 is touch input, type 1 is non-touch input
    private ViewParent getNestedScrollParent(int type) {
        ViewParent result;
        // Any other type has no parent slot, so every dispatch and start check for it sees null.
        switch (type) {
            case 0:
                result = this.nestedScrollParent;
                break;
            case 1:
                result = this.nestedScrollParentNonTouch;
                break;
            default:
                result = null;
        }

        return result;
    }

    /**
     * Allocated on first use and reused after that. Dispatches without a caller array allocate
     * nothing after the first call.
     */
    private int[] getTempNestedScrollConsumed() {
        if (this.tempNestedScrollConsumed == null) {
            this.tempNestedScrollConsumed = new int[2];
        }

        return this.tempNestedScrollConsumed;
    }

    /**
     * Types other than 0 and 1 are ignored, so no parent is ever recorded for them.
     */
    private void setNestedScrollParent(int type, ViewParent parent) {
        switch (type) {
            case 0:
                this.nestedScrollParent = parent;
                break;
            case 1:
                this.nestedScrollParentNonTouch = parent;
        }

    }

    /**
     * Flings always go to the touch (type 0) parent, never the non-touch one.
     */
    public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        if (this.isNestedScrollingEnabled()) {
            final ViewParent parent = this.getNestedScrollParent(0);
            if (parent != null) {
                return ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        if (isNestedScrollingEnabled()) {
            final ViewParent parent = getNestedScrollParent(0);
            if (parent != null) {
                return ViewParentCompat.onNestedPreFling(parent, this.view, velocityX, velocityY);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(final int dx, final int dy,
                                           final int[] consumed, final int[] offsetInWindow) {
        return this.dispatchNestedPreScrollWithType(dx, dy, consumed, offsetInWindow, 0);
    }

    /**
     * @param dx             Horizontal scroll distance in pixels
     * @param dy             Vertical scroll distance in pixels
     * @param consumed       Output. If not null, consumed[0] will contain the consumed scroll
     *                       distance in the x direction and consumed[1] the consumed distance in the
     *                       y direction.
     * @param offsetInWindow Optional. If not null, on return this will contain the offset
     *                       in local view coordinates of this view from before this operation
     *                       to after it completes.
     * @param type           the type of input which cause this scroll event
     *
     * @return true if the parent consumed any of the nested scroll
     */
    public boolean dispatchNestedPreScrollWithType(final int dx, final int dy,
                                                   int[] consumed, final int[] offsetInWindow, final int type) {
        if (isNestedScrollingEnabled()) {
            final ViewParent parent = getNestedScrollParent(type);
            if (parent == null) {
                return false;
            }

            // With zero distance the parent is not called. The offset is zeroed and the result is
            // false.
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }

                if (consumed == null) {
                    consumed = getTempNestedScrollConsumed();
                }
                // Unlike the nested-scroll path, the array is always cleared, including one
                // supplied by the caller. The result therefore reflects only what this parent
                // consumed.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentCompat.onNestedPreScroll(parent, view, dx, dy, consumed, type);

                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Same dispatch as dispatchNestedScrollWithType, but the caller supplies the consumed array
     * and the result is discarded.
     */
    public void dispatchNestedScrollNoResult(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        this.dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed,
                                        final int dxUnconsumed, final int dyUnconsumed,
                                        final int[] offsetInWindow) {
        return dispatchNestedScrollWithType(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, 0);
    }

    /**
     * @param dxConsumed     Horizontal distance in pixels consumed by this view during this scroll step
     * @param dyConsumed     Vertical distance in pixels consumed by this view during this scroll step
     * @param dxUnconsumed   Horizontal scroll distance in pixels not consumed by this view
     * @param dyUnconsumed   Vertical scroll distance in pixels not consumed by this view
     * @param offsetInWindow Optional. If not null, on return this will contain the offset
     *                       in local view coordinates of this view from before this operation
     *                       to after it completes.
     * @param type           the type of input which cause this scroll event
     *
     * @return true if the event was dispatched, false if it could not be dispatched.
     */
    public boolean dispatchNestedScrollWithType(final int dxConsumed, final int dyConsumed,
                                                final int dxUnconsumed, final int dyUnconsumed,
                                                final int[] offsetInWindow, final int type) {
        // Passing null makes the dispatch use the shared scratch array for consumed distances.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type, null);
    }

    public boolean hasNestedScrollingParent() {
        return this.hasNestedScrollingParentWithType(0);
    }

    public boolean hasNestedScrollingParentWithType(int type) {
        return this.getNestedScrollParent(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return this.nestedScrollingEnabled;
    }

    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        // Disabling, or re-enabling while already enabled, first stops any nested scroll through
        // ViewCompatHelper on the view, before the flag changes.
        if (this.nestedScrollingEnabled) {
            ViewCompatHelper.stopNestedScroll(this.view);
        }

        this.nestedScrollingEnabled = nestedScrollingEnabled;
    }

    public boolean startNestedScroll(final int axes) {
        return startNestedScrollWithType(axes, 0);
    }

    /**
     * Begin a nestable scroll operation along the given axes.
     *
     * @param axes           the scroll axes
     * @param type           the type of input which cause this scroll event.
     *
     * @return true if a cooperative parent was found and nested scrolling has been enabled for
     * the current gesture.
     */
    public boolean startNestedScrollWithType(final int axes, final int type) {
        // A parent already recorded for this type short-circuits the walk. Repeated start calls in
        // one gesture do not ask the ancestors again.
        if (this.hasNestedScrollingParentWithType(type)) {
            return true;
        }

        if (this.isNestedScrollingEnabled()) {
            View child;
            ViewParent viewParent;
            // Walks up the ancestors. child is the direct child of viewParent on the path, and the
            // target is always this.view. If an ancestor is not a View, child stays unchanged for
            // the next level.
            for (child = this.view, viewParent = child.getParent(); viewParent != null; viewParent = viewParent.getParent()) {
                if (ViewParentCompat.onStartNestedScroll(viewParent, child, this.view, axes, type)) {
                    // The first ancestor that accepts wins, and nothing above it is asked.
                    this.setNestedScrollParent(type, viewParent);
                    ViewParentCompat.onNestedScrollAccepted(viewParent, child, this.view, axes, type);
                    return true;
                }

                if (viewParent instanceof View) {
                    child = (View) viewParent;
                }
            }
        }

        return false;
    }

    public void stopNestedScroll() {
        stopNestedScrollWithType(0);
    }

    /**
     * Notifies and clears only when a parent is recorded. A second stop for the same type does
     * nothing.
     */
    public void stopNestedScrollWithType(final int type) {
        final ViewParent parent = getNestedScrollParent(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, view, type);
            setNestedScrollParent(type, null);
        }
    }
}
