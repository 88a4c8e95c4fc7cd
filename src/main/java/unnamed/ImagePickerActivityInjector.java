/*
 * Dagger Android injector contract for the image picker activity, with its factory type.
 */
package unnamed;

import com.elbelia.android.feature.imagepicker.ImagePickerActivity;

import dagger.android.AndroidInjector;

public interface ImagePickerActivityInjector extends AndroidInjector<ImagePickerActivity> {

    public interface ImagePickerActivityFactory extends AndroidInjector.Factory<ImagePickerActivity> {
    }
}
