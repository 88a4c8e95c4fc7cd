/*
 * Dagger Android injector for CentralizedEventActivity, with a nested factory interface that
 * creates such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.event.CentralizedEventActivity;

public interface CentralizedEventSubcomponent extends dagger.android.AndroidInjector<CentralizedEventActivity> {
  interface CentralizedEventActivityInjectorBuilder extends dagger.android.AndroidInjector.Factory<CentralizedEventActivity> {
  }
}
