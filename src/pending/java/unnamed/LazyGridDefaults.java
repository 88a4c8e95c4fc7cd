/*
 * Provides a shared empty grid measure result and a helper that remembers a LazyGridState.
 * rememberLazyGridState resolves omitted arguments from a bitmask, caches an initializer keyed on
 * the two initial values, and passes it with the state's saver to rememberSaveable, which restores
 * a saved state or builds a new one. The static block builds the empty result once at class load,
 * using an item-size provider with no items and zero size.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public final class LazyGridDefaults {
    @NotNull
    private static final LazyGridMeasureResult emptyMeasureResult;

    public static final LazyGridMeasureResult getEmptyMeasureResult() {
        return emptyMeasureResult;
    }

    @NotNull
    public static final LazyGridState rememberLazyGridState(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset, @Nullable Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(29186956);
        // Bit 0 of $default marks the first argument as omitted and bit 1 the second; e.g.
        // $default of 3 starts the grid at item 0 with scroll offset 0.
        if (($default & 1) != 0) {
            initialFirstVisibleItemIndex = 0;
        }
        if (($default & 2) != 0) {
            initialFirstVisibleItemScrollOffset = 0;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(29186956, $changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridState (LazyGridState.kt:67)");
        }

        Object[] inputs = new Object[0];
        Saver saver = LazyGridState.Companion.getSaver();
        $composer.startReplaceableGroup(-1353984953);
        boolean invalid = false;
        // The |= form evaluates both changed calls on every pass, unlike ||, which would skip the
        // second once the first reports a change.
        invalid |= $composer.changed(initialFirstVisibleItemIndex);
        invalid |= $composer.changed(initialFirstVisibleItemScrollOffset);
        Object rememberedValue = $composer.rememberedValue();

        // A new initializer replaces the cached one when either initial value changed or nothing
        // has been remembered yet.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new rememberLazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset);
            $composer.updateRememberedValue(rememberedValue);
        }

        Function0 init = (Function0) rememberedValue;
        $composer.endReplaceableGroup();
        // With an empty inputs array the saved state is never rebuilt because of a key change; the
        // initializer runs only when no saved or remembered state exists.
        LazyGridState state = (LazyGridState) RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, init, $composer, 72, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return state;
    }

    static {
        // An item-size provider with an empty item map, zero width and height and an invalidate
        // that does nothing, so the shared empty result has nothing to lay out.
        ItemSizeProvider itemSizeProvider = new ItemSizeProvider() {
            @NotNull
            private final Map<ItemType, Integer> itemCounts;
            private int width;
            private int height;

            @Override
            @NotNull
            public Map<ItemType, Integer> getItemCounts() {
                return this.itemCounts;
            }

            @Override
            public int getHeight() {
                return this.height;
            }

            @Override
            public int getWidth() {
                return this.width;
            }

            @Override
            public void invalidate() {
            }

            {
                this.itemCounts = MapsKt.emptyMap();
            }
        };
        emptyMeasureResult = new LazyGridMeasureResult(
                null,
                0,
                false,
                0.0F,
                itemSizeProvider,
                false,
                CollectionsKt.emptyList(),
                0,
                0,
                0,
                false,
                Orientation2.Vertical,
                0,
                0
        );
    }

    /**
     * Initializer handed to rememberSaveable; it keeps the two initial values and creates a fresh
     * LazyGridState from them on each invoke.
     */
    private static final class rememberLazyGridState extends Lambda<LazyGridState> implements Function0<LazyGridState> {
        final int $initialFirstVisibleItemIndex;
        final int $initialFirstVisibleItemScrollOffset;

        rememberLazyGridState(int initialFirstVisibleItemIndex, int initialFirstVisibleItemScrollOffset) {
            super(0);
            this.$initialFirstVisibleItemIndex = initialFirstVisibleItemIndex;
            this.$initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset;
        }

        @Override
        @NotNull
        public final LazyGridState invoke() {
            return new LazyGridState(this.$initialFirstVisibleItemIndex, this.$initialFirstVisibleItemScrollOffset);
        }
    }
}
