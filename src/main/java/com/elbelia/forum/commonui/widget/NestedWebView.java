/*
 * Wraps a WebView so a nested-scrolling parent can scroll along with it. A
 * NestedScrollingChildHelper carries out the nested-scrolling protocol, and each interface method
 * delegates to it. onTouchEvent turns vertical finger movement into a pre-scroll offered to the
 * parent, hands the remaining event to the WebView, then reports the leftover distance to the
 * parent. lastTouchY and nestedOffsetY carry state between events of one gesture, and a gesture
 * needs ACTION_DOWN first so that both are reset and a nested scroll is started.
 */
package com.elbelia.forum.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView implementing {@link NestedScrollingChild}. Forwards all nested scrolling calls to the {@link NestedScrollingChildHelper}.
 */
public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Y of the previous touch in view coordinates, corrected for any shift the parent applied to
     * this view.
     */
    private int lastTouchY;
    /**
     * Reused output array for the helper; index 1 holds the vertical offset of this view in its
     * window.
     */
    private final int[] nestedScrollOffset = new int[2];
    /**
     * Reused output array for the helper; index 1 holds the vertical distance the parent consumed.
     */
    private final int[] nestedScrollConsumed = new int[2];
    /**
     * Total vertical shift applied by the parent during the current gesture; reset on ACTION_DOWN.
     */
    private int nestedOffsetY;
    private NestedScrollingChildHelper nestedScrollHelper;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The helper must exist before setNestedScrollingEnabled, which delegates to it.
        this.nestedScrollHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }


    @Override
    public boolean hasNestedScrollingParent() {
        return this.nestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.nestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy so offsetLocation does not change the caller's event; the copy is
        // recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
        }

        // Raw Y, read before the offset below, so lastTouchY stays in unshifted coordinates.
        int eventY = (int) event.getY();
        // Shift the event by the offset the nested parent has already applied
        event.offsetLocation(0.0F, (float) this.nestedOffsetY);
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handled = super.onTouchEvent(event);
                this.stopNestedScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(event);
                this.lastTouchY = eventY;
                this.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastTouchY 500 and eventY 480 give deltaY 20,
                // a request to scroll content down 20px.
                int deltaY = this.lastTouchY - eventY;
                if (this.dispatchNestedPreScroll(0, deltaY, this.nestedScrollConsumed, this.nestedScrollOffset)) {
                    // The parent keeps what it consumed: if it took 15 of 20, only 5 remain for
                    // the WebView and the parent.
                    deltaY -= this.nestedScrollConsumed[1];
                    // If the parent moved this view, say offset -15, the reference point becomes
                    // eventY + 15 so the move is not counted again on the next event.
                    this.lastTouchY = eventY - this.nestedScrollOffset[1];
                    event.offsetLocation(0.0F, (float) (-this.nestedScrollOffset[1]));
                    this.nestedOffsetY += this.nestedScrollOffset[1];
                }

                handled = super.onTouchEvent(event);
                // Whatever scroll distance deltaY still holds is reported to the parent as
                // unconsumed after the WebView has seen the event.
                if (this.dispatchNestedScroll(0, this.nestedScrollConsumed[1], 0, deltaY, this.nestedScrollOffset)) {
                    event.offsetLocation(0.0F, (float) this.nestedScrollOffset[1]);
                    this.nestedOffsetY += this.nestedScrollOffset[1];
                    this.lastTouchY -= this.nestedScrollOffset[1];
                }
                break;
            default:
                // Other actions, such as extra pointers, are not passed to the WebView and are
                // reported as unhandled.
                handled = false;
        }

        event.recycle();
        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.nestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.nestedScrollHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.nestedScrollHelper.stopNestedScroll();
    }

}
