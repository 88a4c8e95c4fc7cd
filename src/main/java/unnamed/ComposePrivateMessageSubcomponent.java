/*
 * Declares a Dagger Android injector for the private message compose activity, with a factory
 * interface to create it.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageActivity;

import dagger.android.AndroidInjector;

public interface ComposePrivateMessageSubcomponent extends AndroidInjector<ComposePrivateMessageActivity> {

    interface Builder extends AndroidInjector.Factory<ComposePrivateMessageActivity> {
    }
}
