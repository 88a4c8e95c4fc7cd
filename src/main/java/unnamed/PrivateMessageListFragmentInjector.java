/*
 * Static setters that assign an event tracker and a presenter directly into a private-message list
 * fragment's fields. Each call overwrites the field, so calling it again replaces the earlier
 * value.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.PrivateMessageList;
import com.elbelia.forum.feature.privatemessage.PrivateMessageListFragment;

public final class PrivateMessageListFragmentInjector {

  public static void injectAnalyticsTracker(PrivateMessageListFragment fragment, EventTracker tracker) {
    fragment.analyticsTracker = tracker;
  }

  public static void injectPresenter(
      PrivateMessageListFragment fragment, PrivateMessageList presenter) {
    fragment.presenter = presenter;
  }

}
