/*
 * Dagger Android injector for ScheduleConfig, paired with a Builder that extends
 * AndroidInjector.Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ScreenInjector3 extends AndroidInjector<ScheduleConfig> {
      interface Builder extends AndroidInjector.Factory<ScheduleConfig> {
      }
}
