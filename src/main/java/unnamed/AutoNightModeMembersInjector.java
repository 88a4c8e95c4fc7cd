/*
 * Static helpers that write dependencies straight into AutoNightModeFragment fields: one stores a
 * LocationService, the other a NightModeController, and neither checks for null.
 */
package unnamed;

import com.elbelia.forum.feature.autonightmode.AutoNightModeFragment;

public final class AutoNightModeMembersInjector {
   public static void injectViewModelFactory(AutoNightModeFragment instance, LocationService locationService) {
      instance.locationService = locationService;
   }

   public static void injectPresenter(AutoNightModeFragment instance, NightModeController autoNightModeData) {
      instance.autoNightModeData = autoNightModeData;
   }
}
