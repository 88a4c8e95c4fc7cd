/*
 * Dagger factory for AccountViewModel: get resolves the repository provider afresh and builds a
 * new model on each call, while newInstance builds one directly from a given repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountViewModelFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static AccountViewModelFactory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountViewModelFactory(accountRepositoryProvider);
  }

  public static AccountViewModel newInstance(AccountRepository accountRepository) {
    return new AccountViewModel(accountRepository);
  }

  @Override
  public AccountViewModel get() {
    return newInstance(accountRepositoryProvider.get());
  }
}
