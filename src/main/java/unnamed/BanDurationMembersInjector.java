/*
 * Sets the view model field on a ban duration fragment, for dependency injection to call.
 */
package unnamed;

import com.elbelia.forum.feature.banuser.banduration.BanDurationFragment;

public final class BanDurationMembersInjector {
   public static void injectViewModel(BanDurationFragment instance, DurationViewModel viewModel) {
      instance.viewModel = viewModel;
   }
}
