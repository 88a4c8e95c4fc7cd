/*
 * Static Dagger provision helper for a GenerateTitleViewModelFactory built by GenerateTitleModule
 * from two strings, several services, a coroutine dispatcher and a feedback tracker. The two
 * String parameters are adjacent, so swapping them at a call site still compiles but exchanges the
 * success message and the default title.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterFactory2
    implements
        Factory<GenerateTitleViewModelFactory> {
  /**
   * Forwards every argument, in the same order, to provideGenerateTitleViewModelFactory and passes
   * the result through Preconditions.checkNotNullFromProvides.
   */
  public static GenerateTitleViewModelFactory provideInstance(GenerateTitleModule module,
      String successGiveFeedbackMessage, String defaultSuggestedTitle,
      SessionAwareRepository chatService, UserRepositoryFacade aiService,
      SessionService sessionService, SseDataSource schedulerComposer,
      CoroutineDispatcher coroutineDispatcher, FeedbackTracker eventTracker) {
    // Throws a NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGenerateTitleViewModelFactory(successGiveFeedbackMessage, defaultSuggestedTitle, chatService, aiService, sessionService, schedulerComposer, coroutineDispatcher, eventTracker));
  }
}
