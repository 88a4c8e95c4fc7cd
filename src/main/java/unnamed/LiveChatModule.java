package unnamed;

import com.elbelia.android.feature.livechat.LiveChatActivity;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The live chat screen's bindings that LiveChatFactory asks for: the view model factory, for the
 * community that the activity was opened for (LiveChatActivity.Companion.createIntent).
 */
public final class LiveChatModule {
    public LiveChatViewModelFactory provideLiveChatViewModelFactory(LiveChatActivity activity, LiveChatUseCase liveChatUseCase,
                                                                    LiveChatConnector connector, CommunityLiveChatTracker tracker,
                                                                    CoroutineDispatcher appDispatcher,
                                                                    ObservableTransformerProvider schedulerComposer) {
        return new LiveChatViewModelFactory(activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID"), liveChatUseCase, connector,
                tracker, appDispatcher, schedulerComposer);
    }
}
