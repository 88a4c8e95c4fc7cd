/*
 * Dagger factory class for account-level dependencies; its static provide method passes the
 * activity, user repository facade, theme manager and coroutine dispatcher to the module and
 * returns what it builds.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.feature.accountlevel.AccountLevelActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLevelViewModelFactory implements Factory<AccountLevelDependencies> {

    public static AccountLevelDependencies provide(AccountLevelModule module,
        AccountLevelActivity activity, UserRepositoryFacade repositoryFacade, ThemeManager themeManager, CoroutineDispatcher dispatcher) {
        // Only a static provider method exists here. The module's result goes through
        // Preconditions.checkNotNull.
        return Preconditions.checkNotNull(module.provideAccountLevelDependencies(activity, repositoryFacade, themeManager, dispatcher));
    }

}
