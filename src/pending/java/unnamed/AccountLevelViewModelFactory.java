package unnamed;

import com.elbelia.android.feature.accountlevel.AccountLevelActivity;

public final class AccountLevelViewModelFactory implements Factory<AccountLevelDependencies> {

    public static AccountLevelDependencies provide(AccountLevelModule module,
        AccountLevelActivity activity, UserRepositoryFacade repositoryFacade, ThemeManager themeManager, AppDispatcher dispatcher) {
        // Only a static provider method exists here. The module's result goes through
        // Preconditions2.checkNotNull.
        return Preconditions2.checkNotNull(module.provideAccountLevelDependencies(activity, repositoryFacade, themeManager, dispatcher));
    }

}
