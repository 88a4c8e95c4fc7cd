/*
 * Handles a chosen sort option as a one-argument function: it sets the shared expanded state to
 * false, then sends a ChangeSort event carrying the option to onEvent.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.TopicDetailEvent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SortSelectedLambda extends Lambda implements Function1 {
    final Function1<TopicDetailEvent, Unit> onEvent;
    final androidx.compose.runtime.MutableState<Boolean> expanded;

    SortSelectedLambda(Function1<? super TopicDetailEvent, Unit> onEvent, androidx.compose.runtime.MutableState<Boolean> expanded) {
        super(1);
        this.onEvent = (Function1<TopicDetailEvent, Unit>) onEvent;
        this.expanded = expanded;
    }

    public final void select(@NotNull ThreadSortOption sort) {
        // A null sort throws here, before the state or the event is touched.
        Intrinsics.checkNotNullParameter(sort, "sort");
        // The flag is cleared through TopicDetailHeaderLayout's accessor before the event goes
        // out.
        TopicDetailHeaderLayout.accessSetExpanded(expanded, false);
        onEvent.invoke(new TopicDetailEvent.ChangeSort(sort));
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ThreadSortOption throws ClassCastException here.
        select((ThreadSortOption) o);
        return Unit.INSTANCE;
    }
}
