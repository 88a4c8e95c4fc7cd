/*
 * Dagger factory that produces a ChannelViewModelFactory through
 * CategoryPickerModule.createViewModelFactory. The three dependency fields hold the activity,
 * channel service and dispatcher directly rather than Provider objects, so every get() call passes
 * the same instances. get() only forwards to the static providePresenter, which makes the module
 * call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryPickerPresenterFactory implements Factory<ChannelViewModelFactory> {
  private final CategoryPickerModule module;
  private final CategoryPickerActivity categoryPickerActivityProvider;
  private final ChannelService channelServiceProvider;
  private final CoroutineDispatcher appDispatcherProvider;

  public CategoryPickerPresenterFactory(CategoryPickerModule module,
      CategoryPickerActivity categoryPickerActivityProvider, ChannelService channelServiceProvider,
      CoroutineDispatcher appDispatcherProvider) {
    this.module = module;
    this.categoryPickerActivityProvider = categoryPickerActivityProvider;
    this.channelServiceProvider = channelServiceProvider;
    this.appDispatcherProvider = appDispatcherProvider;
  }

  @Override
  public ChannelViewModelFactory get() {
    return providePresenter(module, categoryPickerActivityProvider, channelServiceProvider, appDispatcherProvider);
  }

  public static ChannelViewModelFactory providePresenter(CategoryPickerModule module,
      CategoryPickerActivity categoryPickerActivity, ChannelService channelService,
      CoroutineDispatcher appDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(categoryPickerActivity, channelService, appDispatcher));
  }
}
