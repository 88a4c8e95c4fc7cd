/*
 * Dagger factory support whose one shown member passes a dispatcher, two community services, a
 * theme manager and a tracker to CreateCommunityModule.provideViewModelFactory and returns the
 * result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseFactory2 implements Factory<CreateCommunityViewModelFactory> {

  public static CreateCommunityViewModelFactory provideInstance(CreateCommunityModule module,
                                                          CoroutineDispatcher appDispatcher,
                                                          CommunityService communityService,
                                                          CommunityValidationService communityValidationService,
                                                          ThemeManager themeManager,
                                                          CreateCommunityTracker tracker) {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNull(module.provideViewModelFactory(appDispatcher, communityService, communityValidationService, themeManager, tracker));
  }

}
