/*
 * Dagger factory that produces a LapakPostRepository from two providers of FormDataSource<Product,
 * LapakPostForm>. create only wraps the providers. get pulls one value from each provider, load
 * first and then upload, as Java evaluates arguments left to right, and passes both to
 * newInstance, which calls the repository constructor directly.
 */
package unnamed;

import dagger.internal.Factory;
import com.elbelia.core.data.model.form.LapakPostForm;

import javax.inject.Provider;

public final class LapakPostFormPresenterFactory implements Factory<LapakPostRepository> {
  private final Provider<FormDataSource<Product, LapakPostForm>> loadProductUseCaseProvider;

  private final Provider<FormDataSource<Product, LapakPostForm>> uploadProductUseCaseProvider;

  public LapakPostFormPresenterFactory(
      Provider<FormDataSource<Product, LapakPostForm>> loadProductUseCaseProvider,
      Provider<FormDataSource<Product, LapakPostForm>> uploadProductUseCaseProvider) {
    this.loadProductUseCaseProvider = loadProductUseCaseProvider;
    this.uploadProductUseCaseProvider = uploadProductUseCaseProvider;
  }

  public static LapakPostFormPresenterFactory create(
      Provider<FormDataSource<Product, LapakPostForm>> loadProductUseCaseProvider,
      Provider<FormDataSource<Product, LapakPostForm>> uploadProductUseCaseProvider) {
    return new LapakPostFormPresenterFactory(
        loadProductUseCaseProvider, uploadProductUseCaseProvider);
  }

  /**
   * Lets callers build the repository from ready instances without providers, using the same
   * argument order that get uses.
   */
  public static LapakPostRepository newInstance(
      FormDataSource<Product, LapakPostForm> loadProductUseCase,
      FormDataSource<Product, LapakPostForm> uploadProductUseCase) {
    return new LapakPostRepository(loadProductUseCase, uploadProductUseCase);
  }

  @Override
  public LapakPostRepository get() {
    // Both providers are asked again on every call, so whether repositories share data sources
    // depends on how those providers are scoped.
    return newInstance(loadProductUseCaseProvider.get(), uploadProductUseCaseProvider.get());
  }
}
