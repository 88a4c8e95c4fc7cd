/*
 * Declares a Dagger Android injector for EmailFragment, with a nested factory type that creates
 * such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.email.EmailFragment;

import dagger.android.AndroidInjector;

public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {

    interface EmailFragmentSubcomponentFactory extends AndroidInjector.Factory<EmailFragment> {
    }
}
