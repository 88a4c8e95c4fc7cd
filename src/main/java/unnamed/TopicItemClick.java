package unnamed;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.LandingAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for one topic card; wraps a TopicDetail action, carrying the topic and the commerce
 * flag captured when the card was composed, in a NavigateAction.
 */
final class TopicItemClick extends Lambda implements Function0 {
    final Function1<LandingAction, Unit> onEvent;
    final CommunityTopic topic;
    final boolean isCommerceEnabled;

    TopicItemClick(Function1<? super LandingAction, Unit> onEvent, CommunityTopic topic, boolean isCommerceEnabled) {
        super(0);
        this.onEvent = (Function1<LandingAction, Unit>) onEvent;
        this.topic = topic;
        this.isCommerceEnabled = isCommerceEnabled;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // The flag is the value captured at construction, not read at click time.
        onEvent.invoke(new NavigateAction(new CommunityLandingAction.TopicDetail(topic, isCommerceEnabled)));
    }
}
