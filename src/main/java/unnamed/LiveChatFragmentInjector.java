/*
 * Declares the Dagger injector for LiveChatFragment; its nested Factory creates one for a given
 * fragment instance.
 */
package unnamed;

import com.elbelia.android.feature.livechat.LiveChatFragment;

import dagger.android.AndroidInjector;

public interface LiveChatFragmentInjector extends AndroidInjector<LiveChatFragment> {

    interface Factory extends AndroidInjector.Factory<LiveChatFragment> {
    }
}
