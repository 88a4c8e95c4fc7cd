/*
 * Declares a Dagger Android injector for AvatarBorderFormActivity and the nested factory type that
 * builds such injectors.
 */
package unnamed;

import com.elbelia.android.avatarborder.AvatarBorderFormActivity;

public interface AvatarBorderFormSubcomponent extends dagger.android.AndroidInjector<AvatarBorderFormActivity> {
    interface AvatarBorderFormSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<AvatarBorderFormActivity> {
    }
}
