package unnamed;

import com.elbelia.forum.feature.createthread.CreateThreadFragment;

import dagger.android.AndroidInjector;

/**
 * Create thread subcomponent.
 */
public interface CreateThreadSubcomponent extends AndroidInjector<CreateThreadFragment> {
    /**
     * Builder for building CreateThreadSubcomponent
     */
    interface Builder extends AndroidInjector.Factory<CreateThreadFragment> {
    }
}
