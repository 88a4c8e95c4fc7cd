// Stands in for autoimageslider (com.smarteist.autoimageslider), an image-slider UI library that
// the registry does not serve; only what the app's files name.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the slider: a ViewPager. Its page transformers are ViewPager's
 * (SliderPager.PageTransformer, with transformPage(View, float)).
 */
public class SliderPager extends ViewPager {

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
