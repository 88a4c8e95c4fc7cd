/*
 * Static setters that write an analytics presenter into a ChangeEmailFragment's analyticsTracker
 * field and a ChangeEmailPresenter into its presenter field, so code outside the fragment can
 * supply these dependencies.
 */
package unnamed;

import com.elbelia.forum.feature.changeemail.ChangeEmailFragment;
import com.elbelia.forum.feature.changeemail.ChangeEmailPresenter;

public final class ChangeEmailFieldSetters {
   public static void setState(ChangeEmailFragment component, AnalyticsFragmentPresenter state) {
      component.analyticsTracker = state;
   }

   public static void setListener(ChangeEmailFragment component, ChangeEmailPresenter listener) {
      component.presenter = listener;
   }
}
