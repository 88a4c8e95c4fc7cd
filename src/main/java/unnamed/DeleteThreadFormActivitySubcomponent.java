/*
 * Dagger Android subcomponent that performs member injection into a DeleteThreadFormActivity,
 * created through its Builder factory.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormActivity;

import dagger.android.AndroidInjector;

public interface DeleteThreadFormActivitySubcomponent extends AndroidInjector<DeleteThreadFormActivity> {

    interface Builder extends AndroidInjector.Factory<DeleteThreadFormActivity> {
    }
}
