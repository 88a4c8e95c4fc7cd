package com.elbelia.android.ui.threadslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The image slider of a thread card (R.id.slider_view), which holds the thread's gallery images.
 */
public class ThreadSlider extends FrameLayout {

    public ThreadSlider(Context context) {
        super(context);
    }

    public ThreadSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreadSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
