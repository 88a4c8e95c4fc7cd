package unnamed;

public final class PresenterFactory2
    implements
        ve4<GenerateTitleViewModelFactory> {
  /**
   * Forwards every argument, in the same order, to provideGenerateTitleViewModelFactory and passes
   * the result through vx8.f.
   */
  public static GenerateTitleViewModelFactory provideInstance(GenerateTitleModule module,
      String successGiveFeedbackMessage, String defaultSuggestedTitle,
      SessionAwareRepository chatService, UserRepositoryFacade aiService,
      SessionService sessionService, SseDataSource schedulerComposer,
      e52 coroutineDispatcher, FeedbackTracker eventTracker) {
    return vx8.f(module.provideGenerateTitleViewModelFactory(successGiveFeedbackMessage, defaultSuggestedTitle, chatService, aiService, sessionService, schedulerComposer, coroutineDispatcher, eventTracker));
  }
}
