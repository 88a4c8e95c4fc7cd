package unnamed;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new AccountViewModel on each get, from a freshly resolved
 * repository.
 */
public final class AccountViewModelFactory implements ve4<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountViewModelFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static AccountViewModelFactory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountViewModelFactory(accountRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model directly, without going through a Provider.
   */
  public static AccountViewModel newInstance(AccountRepository accountRepository) {
    return new AccountViewModel(accountRepository);
  }

  @Override
  public AccountViewModel get() {
    return newInstance(accountRepositoryProvider.get());
  }
}
