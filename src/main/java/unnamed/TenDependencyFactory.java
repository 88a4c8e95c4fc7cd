/*
 * Dagger factory for PostThreadViewModel that takes ten providers, one per constructor argument.
 * Each get call asks every provider for a value and passes them to newInstance, which constructs a
 * new view model each time. create and newInstance let callers build the factory or the view model
 * without going through get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TenDependencyFactory implements Factory<PostThreadViewModel> {
  private final Provider<ForumThreadService> firstProvider;

  private final Provider<SessionStorage> secondProvider;

  private final Provider<SessionService> thirdProvider;

  private final Provider<UserRepositoryFacade> fourthProvider;

  private final Provider<UserStorage> fifthProvider;

  private final Provider<ThemeManager> sixthProvider;

  private final Provider<GeneralService> seventhProvider;

  private final Provider<LastVisitedCommunityUseCase> eighthProvider;

  private final Provider<SearchService> ninthProvider;

  private final Provider<SubscribeService> tenthProvider;

  /**
   * Providers are kept in constructor order. The field names give only that position, so the type
   * parameter is what ties each one to its argument.
   */
  public TenDependencyFactory(Provider<ForumThreadService> firstProvider,
      Provider<SessionStorage> secondProvider, Provider<SessionService> thirdProvider,
      Provider<UserRepositoryFacade> fourthProvider, Provider<UserStorage> fifthProvider,
      Provider<ThemeManager> sixthProvider, Provider<GeneralService> seventhProvider,
      Provider<LastVisitedCommunityUseCase> eighthProvider, Provider<SearchService> ninthProvider,
      Provider<SubscribeService> tenthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
  }

  @Override
  public PostThreadViewModel get() {
    // Providers are asked in field order, first to tenth, so a provider that throws stops the
    // later ones from being asked.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get(), tenthProvider.get());
  }

  public static TenDependencyFactory create(Provider<ForumThreadService> firstProvider,
      Provider<SessionStorage> secondProvider, Provider<SessionService> thirdProvider,
      Provider<UserRepositoryFacade> fourthProvider, Provider<UserStorage> fifthProvider,
      Provider<ThemeManager> sixthProvider, Provider<GeneralService> seventhProvider,
      Provider<LastVisitedCommunityUseCase> eighthProvider, Provider<SearchService> ninthProvider,
      Provider<SubscribeService> tenthProvider) {
    return new TenDependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider);
  }

  /**
   * Arguments are passed through in the same order to the PostThreadViewModel constructor; the
   * SessionStorage value arrives under the name sessionSettings.
   */
  public static PostThreadViewModel newInstance(ForumThreadService forumThreadService,
      SessionStorage sessionSettings, SessionService sessionService,
      UserRepositoryFacade userRepositoryFacade, UserStorage userStorage,
      ThemeManager themeManager, GeneralService generalService,
      LastVisitedCommunityUseCase lastVisitedCommunityUseCase, SearchService searchService,
      SubscribeService subscribeService) {
    return new PostThreadViewModel(forumThreadService, sessionSettings, sessionService, userRepositoryFacade, userStorage, themeManager, generalService, lastVisitedCommunityUseCase, searchService, subscribeService);
  }
}
