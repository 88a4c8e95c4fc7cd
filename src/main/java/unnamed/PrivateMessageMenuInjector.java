/*
 * Dagger Android injector contract for the private message menu activity, plus the factory that
 * creates it.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageMenuActivity;

import dagger.android.AndroidInjector;

public interface PrivateMessageMenuInjector extends AndroidInjector<PrivateMessageMenuActivity> {

    public interface PrivateMessageMenuFactory extends AndroidInjector.Factory<PrivateMessageMenuActivity> {
    }
}
