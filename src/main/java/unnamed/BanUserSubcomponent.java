/*
 * Declares a Dagger Android injector for BanUserFragment together with its nested factory type.
 */
package unnamed;

import com.elbelia.forum.feature.banuser.BanUserFragment;

public interface BanUserSubcomponent extends dagger.android.AndroidInjector<BanUserFragment> {
    interface BanUserSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<BanUserFragment> {
    }
}
