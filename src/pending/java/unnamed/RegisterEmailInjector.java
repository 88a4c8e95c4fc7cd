/*
 * Member-injection helper that assigns the given analytics tracker to the fragment's
 * analyticsTracker field.
 */
package unnamed;

import com.elbelia.forum.feature.registeremail.RegisterEmailFragment;

public final class RegisterEmailInjector {
    public static void injectFactory(RegisterEmailFragment instance, AnalyticsTracker factory) {
        instance.analyticsTracker = factory;
    }
}
