/*
 * Dagger factory that builds a new RedeemRepository on each get call from two RedeemDataSource
 * providers, one remote and one local.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DoubleProviderFactory implements Factory<RedeemRepository> {
  private final Provider<RedeemDataSource> remoteDataSourceProvider;

  private final Provider<RedeemDataSource> localDataSourceProvider;

  public DoubleProviderFactory(Provider<RedeemDataSource> remoteDataSourceProvider,
      Provider<RedeemDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RedeemRepository get() {
    // Both providers share one type, so only their position keeps them apart: the remote source
    // must come first, and swapping them still compiles.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DoubleProviderFactory create(
      Provider<RedeemDataSource> remoteDataSourceProvider,
      Provider<RedeemDataSource> localDataSourceProvider) {
    return new DoubleProviderFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static RedeemRepository newInstance(RedeemDataSource remoteDataSource,
      RedeemDataSource localDataSource) {
    return new RedeemRepository(remoteDataSource, localDataSource);
  }
}
