/*
 * Static setters that an injection graph calls to fill a CategorySelectionActivity from outside:
 * one sets its dispatching Android injector and the other sets its presenter.
 */
package unnamed;

import com.elbelia.android.feature.categoryselection.CategorySelectionActivity;

import dagger.android.DispatchingAndroidInjector;

public final class CategorySelectionInjector {

  public static void injectAndroidInjector(CategorySelectionActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectPresenter(CategorySelectionActivity instance,
      CategorySelectionPresenter presenter) {
    // The presenter is stored in the activity field named viewModel.
    instance.viewModel = presenter;
  }
}
