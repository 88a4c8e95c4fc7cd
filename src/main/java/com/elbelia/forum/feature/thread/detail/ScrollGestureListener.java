/*
 * Turns drag and fling gestures on the web view into toolbar, footer and scroll callbacks. A
 * positive scroll distance or a negative fling velocity (finger moving up) shows the toolbar and
 * footer while the view can still scroll down, and hides them otherwise. Motion in the other
 * direction calls onScrollStart, then onScrollDownAtEnd if the view can scroll up, else
 * onScrollUpAtEnd. Every handler returns false, so no gesture is reported as consumed.
 */
package com.elbelia.forum.feature.thread.detail;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.elbelia.forum.commonui.widget.ObservableWebView;

/**
 * Gesture listener for the web view that reports vertical scroll and fling gestures to callbacks.
 */
class ScrollGestureListener implements GestureDetector.OnGestureListener {
    /**
     * Platform thresholds scaled for the display; scroll deltas and fling speeds below them are
     * ignored.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final ObservableWebView webView;
    private final ScrollCallbacks callbacks;

    ScrollGestureListener(@NonNull Context context, @NonNull ObservableWebView webView,
                          @NonNull ScrollCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        this.webView = webView;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float velocityY) {
        // Example: if the minimum fling velocity were 50 px/s, a fling at -40 px/s would be
        // ignored and one at -900 px/s would take the negative branch.
        if (Math.abs(velocityY) < minFlingVelocity) {
            return false;
        }

        if (velocityY < 0) {
            // show toolbar and footer if the web view can scroll down, otherwise hide them
            if (webView.canScrollDown()) {
                callbacks.showToolbar();
                callbacks.showFooter();
            } else {
                callbacks.hideToolbar();
                callbacks.hideFooter();
            }
        } else if (velocityY > 0) {
            callbacks.onScrollStart();

            if (webView.canScrollUp()) {
                callbacks.onScrollDownAtEnd();
            } else {
                callbacks.onScrollUpAtEnd();
            }
        }

        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float distanceY) {
        // Each per-event delta is compared, not the total drag, so a slow drag that moves a few
        // pixels per event can stay below the slop and report nothing.
        if (Math.abs(distanceY) < touchSlop) {
            return false;
        }

        // A negative distance means the finger moved down, the same direction as a positive fling
        // velocity, so this branch matches onFling's positive case.
        if (distanceY < 0) {
            callbacks.onScrollStart();

            if (webView.canScrollUp()) {
                callbacks.onScrollDownAtEnd();
            } else {
                callbacks.onScrollUpAtEnd();
            }
        } else if (distanceY > 0) {
            // show toolbar and footer if the web view can scroll down, otherwise hide them
            if (webView.canScrollDown()) {
                callbacks.showToolbar();
                callbacks.showFooter();
            } else {
                callbacks.hideToolbar();
                callbacks.hideFooter();
            }
        }

        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Implemented by the host; the callbacks take no arguments, so the receiver decides what each
     * one means for its own UI.
     */
    interface ScrollCallbacks {
        void onScrollStart();

        void onScrollDownAtEnd();

        void onScrollUpAtEnd();

        void showToolbar();

        void hideToolbar();

        void showFooter();

        void hideFooter();
    }
}
