/*
 * Dagger Android injector contract for BankAccountListFragment, with a nested factory interface
 * that produces such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment;

import dagger.android.AndroidInjector;

public abstract interface BankAccountListInjectorFactory
  extends AndroidInjector<BankAccountListFragment>
{
  public static abstract interface BankAccountListFragmentSubcomponent
    extends AndroidInjector.Factory<BankAccountListFragment> {}
}
