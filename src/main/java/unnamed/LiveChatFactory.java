/*
 * Static helper that asks a LiveChatModule to build a LiveChatViewModelFactory from the activity
 * and its collaborators.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.feature.livechat.LiveChatActivity;
import dagger.internal.Preconditions;

public final class LiveChatFactory {
    public static LiveChatViewModelFactory create(LiveChatModule instance, LiveChatActivity activity,
                                                  LiveChatUseCase liveChatUseCase, LiveChatConnector connector,
                                                  CommunityLiveChatTracker tracker, CoroutineDispatcher appDispatcher,
                                                  ObservableTransformerProvider schedulerComposer) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(
                instance.provideLiveChatViewModelFactory(activity, liveChatUseCase, connector, tracker,
                        appDispatcher, schedulerComposer));
    }
}
