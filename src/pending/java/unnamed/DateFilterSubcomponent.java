/*
 * Dagger Android injector for GenerateTitleActivity, with its builder declared as the matching
 * injector factory.
 */
package unnamed;

import com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity;

import dagger.android.AndroidInjector;

public interface DateFilterSubcomponent extends AndroidInjector<GenerateTitleActivity> {

    interface Builder extends Factory<GenerateTitleActivity> {
    }
}
