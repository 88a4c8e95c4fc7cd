// Stands in for uCrop's UCropFragmentCallback (com.yalantis.ucrop, library versions after 2.2.0,
// which Maven Central does not serve); only what the app's croppers implement.
package com.yalantis.ucrop;

/** The host of a {@link UCropFragment}: told while a crop runs and handed its result. */
public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
