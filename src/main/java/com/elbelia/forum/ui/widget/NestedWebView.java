/*
 * WebView that acts as a nested scrolling child, so a parent can take vertical drags before and
 * after the page scrolls. Every NestedScrollingChild method hands off to one
 * NestedScrollingChildHelper made in the constructor. onTouchEvent drives them: it starts a nested
 * scroll on down, pre-scrolls and scrolls on each move, and stops on up or cancel. lastMotionY and
 * nestedOffsetY carry state from one event of a gesture to the next.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingChild;

public class NestedWebView extends WebView implements NestedScrollingChild {

    /**
     * Filled by the parent: scrollOffset holds how far this view moved in the window, and
     * scrollConsumed holds what the parent took in pre-scroll. Index 1 is vertical in both.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    /**
     * Finger Y from the previous event, corrected for any move of the view by the parent.
     */
    private int lastMotionY;
    /**
     * Total vertical shift of this view during the current gesture. It is added to every event so
     * the WebView sees steady coordinates.
     */
    private int nestedOffsetY;

    private NestedScrollingChildHelper childHelper;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet ats) {
        this(context, ats, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet ats, int defStyleAttr) {
        super(context, ats, defStyleAttr);
        // The helper must exist before setNestedScrollingEnabled, which hands the call to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
            int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    // Forwards vertical drags to the nested scrolling parent before and after the web view scrolls.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy so the offsets don't change the caller's event; the copy is recycled
        // before returning.
        MotionEvent event = MotionEvent.obtain(ev);
        boolean handled = false;
        int action = MotionEventCompat.getActionMasked(event);

        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated shift.
            nestedOffsetY = 0;
        }

        // The raw Y is read before the offset is applied, so deltas measure the finger's real
        // movement.
        int eventY = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(event);
                lastMotionY = eventY;
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                break;

            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up; for example, lastMotionY 500 and eventY 470
                // give 30.
                int deltaY = lastMotionY - eventY;

                // The parent gets the first chance at the drag. If it consumes 20 of 30, deltaY
                // drops to 10, and any move of this view is folded into lastMotionY, the event and
                // nestedOffsetY.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    lastMotionY = eventY - scrollOffset[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                handled = super.onTouchEvent(event);

                // Whatever is left of deltaY is offered to the parent as unconsumed, after the
                // WebView has handled the event.
                if (dispatchNestedScroll(0, scrollConsumed[1], 0, deltaY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastMotionY -= deltaY;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handled = super.onTouchEvent(event);
                // Ends the nested scroll for both a normal release and a cancelled gesture.
                stopNestedScroll();
                break;
        }

        event.recycle();
        return handled;

    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

}
