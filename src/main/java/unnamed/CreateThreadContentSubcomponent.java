/*
 * Declares a Dagger Android injector for CreateThreadContentFragment and the nested factory type
 * Dagger uses to create it.
 */
package unnamed;

import com.elbelia.forum.feature.createthread.CreateThreadContentFragment;

import dagger.android.AndroidInjector;

public interface CreateThreadContentSubcomponent extends AndroidInjector<CreateThreadContentFragment> {

    interface Factory extends AndroidInjector.Factory<CreateThreadContentFragment> {
    }
}
