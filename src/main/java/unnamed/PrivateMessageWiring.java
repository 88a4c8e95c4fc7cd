/*
 * Assigns the analytics tracker and the presenter straight into fields of a
 * ComposePrivateMessageFragment. Each call overwrites the field with whatever is passed in, null
 * included.
 */
package unnamed;

import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageFragment;
import com.elbelia.forum.feature.privatemessage.PrivateMessageComposer;

public final class PrivateMessageWiring {
    public static void setEventListener(ComposePrivateMessageFragment instance, ScreenTracker eventListener) {
        instance.analyticsTracker = eventListener;
    }

    public static void setPresenter(ComposePrivateMessageFragment instance, PrivateMessageComposer presenter) {
        instance.presenter = presenter;
    }
}
