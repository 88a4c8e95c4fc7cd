/*
 * Supplies the environment selection presenter to Dagger, built by the module from the activity
 * and the selection params.
 */
package unnamed;

import com.elbelia.forum.dev.environmentselection.EnvironmentSelectionActivity;
import dagger.internal.Factory;

public final class EnvironmentSelectionPresenterProvider implements Factory<EnvironmentSelectionPresenter> {
   public static EnvironmentSelectionPresenter provideEnvironmentPresenter(
      EnvironmentSelectionPresenterModule module, EnvironmentSelectionActivity activity, EnvironmentSelectionParams data
   ) {
      // The module's presenter is returned only after passing through
      // Preconditions_Android.checkNotNull.
      return Preconditions_Android.checkNotNull(module.providePresenter(activity, data));
   }
}
