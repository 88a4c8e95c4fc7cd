package com.elbelia.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elbelia.android.R;


/**
 * Pull-to-refresh layout that reads its spinner colours from XML attributes and won't start a
 * nested scroll while isRefreshing() is true.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SWIPE_REFRESH_STYLEABLE);
        // Falls back to a black spinner and a white background when the attributes are absent.
        int colorSchemeColor = ta.getColor(R.styleable.SWIPE_REFRESH_STYLEABLE_COLOR_SCHEME_COLOR, Color.BLACK);
        setColorSchemeColors(colorSchemeColor);

        int progressBackgroundColor = ta.getColor(R.styleable.SWIPE_REFRESH_STYLEABLE_PROGRESS_BACKGROUND_COLOR, Color.WHITE);
        setProgressBackgroundColorSchemeColor(progressBackgroundColor);

        ta.recycle();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // When isRefreshing() is true the nested scroll is refused before the superclass can start tracking
        // it.
        return !isRefreshing() && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }
}
