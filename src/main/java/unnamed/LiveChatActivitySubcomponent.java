/*
 * Dagger Android injector for LiveChatActivity, whose Builder serves as its AndroidInjector
 * factory.
 */
package unnamed;

import com.elbelia.android.feature.livechat.LiveChatActivity;

import dagger.android.AndroidInjector;

public interface LiveChatActivitySubcomponent extends AndroidInjector<LiveChatActivity> {
    interface Builder extends AndroidInjector.Factory<LiveChatActivity> {
    }
}
