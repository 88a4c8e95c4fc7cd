// Stands in for autoimageslider (com.smarteist.autoimageslider), an image-slider UI library that
// the registry does not serve; only what the app's files name.
package com.smarteist.autoimageslider;

import androidx.viewpager.widget.PagerAdapter;

/** The adapter of a slider's pages, a PagerAdapter; the app's wrapper calls only PagerAdapter's members. */
public abstract class SliderViewAdapter extends PagerAdapter {
}
