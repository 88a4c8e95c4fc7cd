/*
 * Dagger Android injector for BankListFragment, with a nested factory type that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.bank.BankListFragment;

import dagger.android.AndroidInjector;

public interface BankSubcomponent extends AndroidInjector<BankListFragment> {

    interface Builder extends AndroidInjector.Factory<BankListFragment> {
    }

}
