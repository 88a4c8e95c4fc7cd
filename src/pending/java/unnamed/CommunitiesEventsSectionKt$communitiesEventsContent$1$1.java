/*
 * Renders one event card per lazy-row item. The row hands it an item scope, the item index, the
 * composer and change flags, and it draws the event at that index with the captured version flag,
 * locale provider and event callback. The four captured values come from the surrounding content
 * composable and are final for the lambda's life.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CommunitiesEventsSectionKt$communitiesEventsContent$1$1 extends Lambda implements Function4 {
    final boolean val$cybVersionEnabled;
    final LocaleProvider val$localizationProvider;
    final List<ForumThread> val$events;
    final Function1<CommunityDiscoveryUiEvent, Unit> val$onEvent;

    CommunitiesEventsSectionKt$communitiesEventsContent$1$1(boolean cybVersionEnabled, LocaleProvider localizationProvider, List<ForumThread> events, Function1<? super CommunityDiscoveryUiEvent, Unit> onEvent) {
        super(4);
        val$cybVersionEnabled = cybVersionEnabled;
        val$localizationProvider = localizationProvider;
        val$events = events;
        val$onEvent = (Function1<CommunityDiscoveryUiEvent, Unit>) onEvent;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Unboxes the index and the flags through Number before calling the typed overload.
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LazyItemScope $this$items, int index, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When the caller gave no flag for index, asks the composer instead: 32 marks it changed
        // and 16 unchanged.
        if (($changed & 0x70) == 0) {
            $changed |= composer.changed(index) ? 32 : 16;
        }
        // The card is skipped only when the bits under mask 0x2d1 equal 144 and the composer may
        // skip; this requires the index to be marked unchanged (16) and bit 0 to be clear.
        if (($changed & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1933470508, $changed, -1, "com.elbelia.android.communitydiscovery.layouts.CommunitiesEventsContent.<anonymous>.<anonymous> (CommunitiesEventsSection.kt:95)");
            }
            CommunityEventCardKt.CommunityEventCard(val$cybVersionEnabled, val$localizationProvider, val$events.get(index), val$onEvent, composer, 576);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
