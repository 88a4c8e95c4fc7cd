/*
 * A NestedWebView that calls a listener whenever a scroll change leaves its content at the top or
 * the bottom. The listener is set through setOnHitBoundsListener. onScrollChanged calls it without
 * a null check, so it has to be set before any scrolling happens.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ObservableWebView extends NestedWebView {

    private HitBoundsListener hitBoundsListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean canScrollDown() {
        // A positive direction asks whether there is more content below.
        return canScrollVertically(1);
    }

    public boolean canScrollUp() {
        return canScrollVertically(-1);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Both callbacks can fire in one call when the content cannot scroll either way.
        if (!canScrollDown()) {
            hitBoundsListener.onHitBottom();
        }

        if (!canScrollUp()) {
            hitBoundsListener.onHitTop();
        }
    }

    public void setOnHitBoundsListener(HitBoundsListener listener) {
        hitBoundsListener = listener;
    }

    public interface HitBoundsListener {
        void onHitTop();
        void onHitBottom();
    }
}
