/*
 * Dagger factory for a BaseFragment: get pulls an EventScanFragment from the provider on each call
 * and hands it to the module's provideBaseFragment. The static provideEventListDependency does the
 * same work without a factory instance, and Preconditions.checkNotNull turns a null module result
 * into an exception.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.event.list.EventScanFragment;

public final class EventListDependencyProvider implements Factory<BaseFragment> {
  private final EventListModule module;

  private final Provider<EventScanFragment> provider;

  public EventListDependencyProvider(EventListModule module,
      Provider<EventScanFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BaseFragment get() {
    return provideEventListDependency(module, provider.get());
  }

  public static EventListDependencyProvider create(EventListModule module,
      Provider<EventScanFragment> provider) {
    return new EventListDependencyProvider(module, provider);
  }

  public static BaseFragment provideEventListDependency(EventListModule module,
      EventScanFragment provider) {
    return Preconditions.checkNotNull(module.provideBaseFragment(provider));
  }
}
