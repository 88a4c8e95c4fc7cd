// Stands in for the Google Mobile Ads API (com.google.android.gms.ads), which the registry does not
// serve (its play-services-ads-lite AAR is an empty shell, play-services-ads-api is absent). An ad
// service is not rebuilt here: nothing is ever loaded, every load reports no fill.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that shows the main media of a native ad; it stays empty. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
