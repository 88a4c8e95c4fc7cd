/*
 * Declares the Dagger Android injector for AccountLevelActivity, with a nested factory type that
 * creates it.
 */
package unnamed;

import com.elbelia.android.feature.accountlevel.AccountLevelActivity;

import dagger.android.AndroidInjector;

public interface AccountLevelSubcomponent extends AndroidInjector<AccountLevelActivity> {

    interface AccountLevelSubcomponentFactory extends AndroidInjector.Factory<AccountLevelActivity> {
    }
}
