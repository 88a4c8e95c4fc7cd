/*
 * Bound function reference to viewModel.onEvent. The constructor stores the view model as the
 * receiver, along with the method name and its JVM signature, and invoke casts the receiver back
 * and forwards each event. CommunityTopicDetail creates one per composition as the thread list's
 * onEvent.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailUIEvent;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class UiEventHandler extends FunctionReferenceImpl implements Function1<CommunityTopicDetailUIEvent, Unit> {
    UiEventHandler(Object viewModel) {
        super(1, viewModel, CommunityTopicDetailViewModel.class, "onEvent", "onEvent(Lcom/elbelia/android/communitytopicdetail/CommunityTopicDetailUIEvent;)V", 0);
    }

    public final void handleEvent(@NotNull CommunityTopicDetailUIEvent p0) {
        ((CommunityTopicDetailViewModel) this.receiver).onEvent(p0);
    }

    @Override
    public Unit invoke(CommunityTopicDetailUIEvent p0) {
        handleEvent(p0);
        return Unit.INSTANCE;
    }
}
