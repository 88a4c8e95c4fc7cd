/*
 * Writes the given DispatchingAndroidInjector straight into the LiveChatActivity's injector field,
 * replacing any value already there.
 */
package unnamed;

import com.elbelia.android.feature.livechat.LiveChatActivity;

import dagger.android.DispatchingAndroidInjector;

public final class LiveChatActivityInjector {

    public static void injectAndroidInjector(LiveChatActivity liveChatActivity,
            DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        liveChatActivity.injector = dispatchingAndroidInjector;
    }
}
