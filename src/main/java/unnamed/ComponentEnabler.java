/*
 * Enables or disables one of the app's manifest components through PackageManager. Success is
 * logged at verbose level; any exception is caught and logged the same way rather than rethrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public class ComponentEnabler {
    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        try {
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
            // COMPONENT_ENABLED_STATE_DISABLED, while the flag 1 is DONT_KILL_APP, so the app
            // keeps running through the change.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            Logger.get().verbose(TAG, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger logger = Logger.get();
            String str = TAG;
            logger.verbose(str, componentClass.getName() + "could not be " + (!enabled ? "disabled" : "enabled"), e);
        }
    }
}
