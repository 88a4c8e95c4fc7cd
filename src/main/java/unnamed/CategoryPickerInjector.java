/*
 * Dagger Android injector for CategoryPickerActivity, with a nested Builder factory that creates
 * it.
 */
package unnamed;

import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;

import dagger.android.AndroidInjector;

public interface CategoryPickerInjector extends AndroidInjector<CategoryPickerActivity> {
    public interface Builder extends AndroidInjector.Factory<CategoryPickerActivity> {
    }
}
