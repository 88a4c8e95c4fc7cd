package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class ComponentEnabler {
    private static final String TAG = Logger2.formatTag("PackageManagerHelper");

    /**
     * States 1 and 2 are enabled and disabled, and flag 1 is DONT_KILL_APP. Any failure is logged
     * and swallowed, never rethrown.
     */
    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            Logger2.getInstance().verbose(TAG, componentClass.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger2 logger = Logger2.getInstance();
            String str = TAG;
            logger.verboseWithThrowable(str, componentClass.getName() + "could not be " + (!enabled ? "disabled" : "enabled"), e);
        }
    }
}
