/*
 * Dagger Android subcomponent that injects DestinationListFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment;

import dagger.android.AndroidInjector;

public interface BankAccountDestinationListSubcomponent
extends AndroidInjector<DestinationListFragment> {
    interface Builder
    extends AndroidInjector.Factory<DestinationListFragment> {
    }
}
