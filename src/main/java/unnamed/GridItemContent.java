/*
 * Compose item content for the topic grid. For each index it draws the topic at that index in the
 * captured list with TopicItem, and gives each cell the same click callback.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GridItemContent
extends Lambda
implements Function4 {
    /**
     * The list captured when the grid was built. Indexes from the grid are looked up here, so the
     * list must not shrink while the grid still holds this lambda.
     */
    final List items;
    final Function1 onTopicClicked;

    public GridItemContent(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onTopicClicked = function1;
    }

    /**
     * Each bit pair is filled from the composer when the caller left it unset. In the scope pair,
     * 4 means changed and 2 means unchanged; in the index pair, 32 means changed and 16 means
     * unchanged.
     */
    public final void renderItem(@NotNull LazyGridItemScope itemScope, int index, @Nullable Composer composer, int changed) {
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The cell is skipped only if both the scope and the index are marked unchanged, nothing
        // is forced and the composer permits skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:461)");
            }
            // The index goes straight into `List.get`, so an index past the captured list's size
            // would throw.
            AllTopicsKt.access$TopicItem((CommunityTopic) this.items.get(index), this.onTopicClicked, composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        this.renderItem((LazyGridItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
