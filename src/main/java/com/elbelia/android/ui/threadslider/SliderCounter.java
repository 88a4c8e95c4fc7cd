package com.elbelia.android.ui.threadslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The page counter over a thread's image slider ("1/4"): the image shown and the number of images.
 */
public class SliderCounter extends AppCompatTextView {

    public SliderCounter(Context context) {
        super(context);
    }

    public SliderCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderCounter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCounter(int current, int total) {
        setText(current + "/" + total);
    }
}
