package unnamed;

import com.elbelia.android.feature.livechat.LiveChatFragment;
import com.elbelia.android.feature.livechat.LiveChatViewModel;

/**
 * Field setters for LiveChatFragment. Parameter names differ from fields: presenter sets analyticsTracker,
 * eventListener sets navigator, handler sets viewModel.
 */
public final class LiveChatFragmentSetters {

	public static void setPresenter(LiveChatFragment instance, CommunityLiveChatTracker presenter) {
		instance.analyticsTracker = presenter;
	}

	public static void setEventListener(LiveChatFragment instance, LiveChatNavigation eventListener) {
		instance.navigator = eventListener;
	}

	public static void setHandler(LiveChatFragment instance, LiveChatViewModel handler) {
		instance.viewModel = handler;
	}
}
