/*
 * Dagger factory that builds a FolderManager directly with its constructor. It takes a
 * FolderContext and a PrivateMessageFolderApi from its two providers. get resolves both providers
 * on every call, FolderContext first, so each call produces a new FolderManager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairedFactory implements Factory<FolderManager> {

  private final Provider<FolderContext> timerProvider;

  private final Provider<PrivateMessageFolderApi> settingsProvider;

  public PairedFactory(Provider<FolderContext> timerProvider, Provider<PrivateMessageFolderApi> settingsProvider) {
    this.timerProvider = timerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FolderManager get() {
    return newInstance(timerProvider.get(), settingsProvider.get());
  }

  public static PairedFactory create(Provider<FolderContext> timerProvider, Provider<PrivateMessageFolderApi> settingsProvider) {
    return new PairedFactory(timerProvider, settingsProvider);
  }

  /**
   * No null check on the result is needed, since a constructor call never yields null; the
   * arguments are passed through unchecked.
   */
  public static FolderManager newInstance(FolderContext timer, PrivateMessageFolderApi settings) {
    return new FolderManager(timer, settings);
  }
}
