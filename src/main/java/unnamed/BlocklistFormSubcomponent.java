/*
 * Declares the Dagger Android injector for BlockUserFormFragment, with a nested Builder that
 * serves as its factory.
 */
package unnamed;

import com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormFragment;

public interface BlocklistFormSubcomponent extends dagger.android.AndroidInjector<BlockUserFormFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<BlockUserFormFragment> {
    }
}
