/*
 * Dagger Android injector whose target is MyThreadActivity, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.mythread.MyThreadActivity;

import dagger.android.AndroidInjector;

public interface EventListItemSubcomponent extends AndroidInjector<MyThreadActivity> {

    interface Builder extends AndroidInjector.Factory<MyThreadActivity> {

    }
}
