/*
 * Dagger factory that makes a ProvidedItem by asking the module for one. The module builds it from
 * the ItemSource that the provider supplies on each get call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPickerUseCaseFactory implements Factory<ProvidedItem> {
  private final ServiceRegistry module;

  private final Provider<ItemSource> itemSourceProvider;

  public MediaPickerUseCaseFactory(ServiceRegistry module, Provider<ItemSource> itemSourceProvider) {
    this.module = module;
    this.itemSourceProvider = itemSourceProvider;
  }

  @Override
  public ProvidedItem get() {
    // A new ItemSource is asked for on every call, so the provider's own scoping decides whether
    // instances are shared.
    return provideItem(module, itemSourceProvider.get());
  }

  public static MediaPickerUseCaseFactory create(ServiceRegistry module,
      Provider<ItemSource> itemSourceProvider) {
    return new MediaPickerUseCaseFactory(module, itemSourceProvider);
  }

  public static ProvidedItem provideItem(ServiceRegistry instance, ItemSource itemSource) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideItem(itemSource));
  }
}
