/*
 * Dagger factory for RewardSummaryPresenter. An instance keeps the module and five providers. Each
 * get call pulls a value from every provider and routes them through the static
 * provideRewardSummaryPresenter, which asks the module for the presenter and rejects null with
 * checkNotNullFromProvides. Nothing is cached here, so every get call reaches the module again.
 */
package unnamed;

import com.elbelia.forum.feature.event.rewardsummary.RewardSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RewardSummaryPresenterFactory implements Factory<RewardSummaryPresenter> {
  private final RewardSummaryModule module;

  private final Provider<EventRepository> dataSourceProvider;

  private final Provider<SessionStorage> localSourceProvider;

  private final Provider<NewSchedulerComposer> schedulerProvider;

  private final Provider<ForumRepository> userManagerProvider;

  private final Provider<StateHolder> analyticsManagerProvider;

  public RewardSummaryPresenterFactory(RewardSummaryModule module,
      Provider<EventRepository> dataSourceProvider,
      Provider<SessionStorage> localSourceProvider,
      Provider<NewSchedulerComposer> schedulerProvider,
      Provider<ForumRepository> userManagerProvider,
      Provider<StateHolder> analyticsManagerProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static creation path that does the same wiring as the constructor and queries no provider yet.
   */
  public static RewardSummaryPresenterFactory create(RewardSummaryModule module,
      Provider<EventRepository> dataSourceProvider,
      Provider<SessionStorage> localSourceProvider,
      Provider<NewSchedulerComposer> schedulerProvider,
      Provider<ForumRepository> userManagerProvider,
      Provider<StateHolder> analyticsManagerProvider) {
    return new RewardSummaryPresenterFactory(module, dataSourceProvider, localSourceProvider, schedulerProvider, userManagerProvider, analyticsManagerProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers. The arguments go to the
   * module in this order: data source, local source, scheduler, user manager, analytics manager.
   */
  public static RewardSummaryPresenter provideRewardSummaryPresenter(RewardSummaryModule instance,
      EventRepository dataSource, SessionStorage localSource, NewSchedulerComposer scheduler,
      ForumRepository userManager, StateHolder analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardSummaryPresenter(dataSource, localSource, scheduler, userManager, analyticsManager));
  }

  @Override
  public RewardSummaryPresenter get() {
    // Java evaluates arguments left to right, so on each call the providers are queried in the
    // order they appear here.
    return provideRewardSummaryPresenter(module, dataSourceProvider.get(), localSourceProvider.get(), schedulerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get());
  }
}
