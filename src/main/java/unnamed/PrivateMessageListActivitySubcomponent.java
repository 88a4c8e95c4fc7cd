/*
 * Dagger-android injector for PrivateMessageListActivity; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageListActivity;

import dagger.android.AndroidInjector;

public interface PrivateMessageListActivitySubcomponent extends AndroidInjector<PrivateMessageListActivity> {

    public interface Builder extends AndroidInjector.Factory<PrivateMessageListActivity> {
    }
}
