/*
 * Dagger Android injector for PushNotificationSettingsFragment, with a Factory interface that
 * creates one injector per fragment instance.
 */
package unnamed;

import com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment;

import dagger.android.AndroidInjector;

public interface PushNotificationSettingsSubcomponent extends AndroidInjector<PushNotificationSettingsFragment> {
   public interface Factory extends AndroidInjector.Factory<PushNotificationSettingsFragment> {
   }
}
