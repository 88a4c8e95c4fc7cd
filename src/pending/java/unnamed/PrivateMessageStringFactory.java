/*
 * Dagger factory for a String: each get call takes a PrivateMessageScreen from the provider and
 * asks the module for the string built from it.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivateMessageStringFactory implements Factory<String> {
  private final PrivateMessageStringModule module;

  private final Provider<PrivateMessageScreen> fragmentProvider;

  public PrivateMessageStringFactory(PrivateMessageStringModule module,
      Provider<PrivateMessageScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providePrivateMessageString(module, fragmentProvider.get());
  }

  /**
   * Can be called directly with a ready screen; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static String providePrivateMessageString(PrivateMessageStringModule instance,
      PrivateMessageScreen fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateMessageString(fragment));
  }
}
