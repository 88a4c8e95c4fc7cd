package com.elbelia.forum.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike usual {@link android.webkit.WebView}, {@link ObservableWebView} is built with an interface to observe
 * when vertical scrolling reaches the top or the bottom bound.
 */
public class ObservableWebView extends NestedWebView {

    /**
     * Interface definition for a callback to be invoked when the content view has either reached the top or the bottom.
     */
    public interface OnHitBoundsListener {
        /**
         * Hit top bound event.
         */
        void onReachTop();

        /**
         * Hit bottom bound event.
         */
        void onReachBottom();
    }

    private OnHitBoundsListener hitBoundsListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Positive direction checks whether content remains below.
     */
    public boolean canScrollDown() {
        return canScrollVertically(1);
    }

    public boolean canScrollUp() {
        return canScrollVertically(-1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The listener is called without a null check, so it must be set before any scroll occurs.
        if (!canScrollDown()) {
            hitBoundsListener.onReachBottom();
        }

        // Short content can satisfy both checks, firing bottom then top in one scroll.
        if (!canScrollUp()) {
            hitBoundsListener.onReachTop();
        }
    }

    public void setOnHitBoundsListener(OnHitBoundsListener hitBoundsListener) {
        this.hitBoundsListener = hitBoundsListener;
    }
}
