/*
 * Declares a Dagger Android injector for AllTopicsActivity, together with a factory interface that
 * builds it.
 */
package unnamed;

import com.elbelia.android.alltopics.AllTopicsActivity;

import dagger.android.AndroidInjector;

public interface AllTopicsActivitySubcomponent extends AndroidInjector<AllTopicsActivity> {
    public interface Builder extends AndroidInjector.Factory<AllTopicsActivity> {
    }
}
