/*
 * Calls the module's provideFactory with the use case and theme manager, and rejects a null result
 * through Dagger's checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ResourceFactory {
  public static PrivateMessageMenuViewModelFactory provideResource(PrivateMessageMenuModule instance,
      PrivateMessageMenuUseCase privateMessageMenuUseCase, ThemeManager themeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(privateMessageMenuUseCase, themeManager));
  }
}
