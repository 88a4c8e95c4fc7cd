/*
 * Static helpers that write injected dependencies straight into a CategoryPickerActivity's fields:
 * one sets its dispatching Android injector, the other stores a ChannelPickerViewModel in its
 * viewModel field.
 */
package unnamed;

import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;

import dagger.android.DispatchingAndroidInjector;

public final class CategoryPickerActivityInjector {
  public static void injectAndroidInjector(CategoryPickerActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectViewModelFactory(CategoryPickerActivity instance,
      ChannelPickerViewModel viewModelFactory) {
    instance.viewModel = viewModelFactory;
  }
}
