/*
 * Provider methods that build an EventAnalyticsTracker for a LotteryFragment and a
 * LotteryListLoader from their dependencies.
 */
package unnamed;

import android.os.Parcelable;

import com.elbelia.forum.feature.event.lotterylist.LotteryFragment;
import com.elbelia.forum.feature.event.lotterylist.LotteryListLoader;
import com.elbelia.forum.model.PairString;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryListModule {
@NotNull
public final EventAnalyticsTracker providePresenter(@NotNull LotteryFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    // The event key comes from the fragment's ARGUMENT_EVENT argument, which must be a PairString.
    // requireArguments throws when the fragment has no arguments, and the checks that follow throw
    // when that parcelable or its key is null.
    Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_EVENT");
    Intrinsics.checkNotNull(parcelable);
    String key = ((PairString)parcelable).getKey();
    Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
    return new EventAnalyticsTracker(fragment, analytics, sessionService, key);
}

@NotNull
public final LotteryListLoader provideInteractor(@NotNull EventRepository eventService, @NotNull NewSchedulerComposer schedulerComposer) {
    Intrinsics.checkNotNullParameter(eventService, "eventService");
    Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
    // The loader is built only from the event repository and scheduler composer passed in.
    return new LotteryListLoader(eventService, schedulerComposer);
}
}
