// Stands in for PhotoView (com.github.chrisbanes.photoview), a zoomable-image UI library that the
// registry does not serve; only what the app's files call.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Told of a tap on the view outside the shown image. */
public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
