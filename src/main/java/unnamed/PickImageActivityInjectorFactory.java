/*
 * Dagger Android injector contract for PickImageActivity, with a nested factory interface that
 * produces such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.pickimage.PickImageActivity;

import dagger.android.AndroidInjector;

public abstract interface PickImageActivityInjectorFactory
  extends AndroidInjector<PickImageActivity>
{
  public static abstract interface PickImageActivitySubcomponent
    extends AndroidInjector.Factory<PickImageActivity> {}
}
