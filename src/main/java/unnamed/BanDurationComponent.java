/*
 * Dagger Android injector contract for BanDurationFragment; the nested interface is the factory
 * Dagger uses to create it.
 */
package unnamed;

import com.elbelia.forum.feature.banuser.banduration.BanDurationFragment;

public interface BanDurationComponent extends dagger.android.AndroidInjector<BanDurationFragment> {

    interface BanDurationSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<BanDurationFragment> {
    }
}
