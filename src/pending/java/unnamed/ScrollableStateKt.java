/*
 * Adapts a LazyItemsState into a SemanticScrollState. Reads and scroll commands are forwarded to
 * the state, while the scroll offset and its maximum come from SemanticScrollStateDefaults applied
 * to the adapter. reverseDirection affects only the shape of the collection info.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollableStateKt {
    @NotNull
    public static final SemanticScrollState createScrollableState(@NotNull final LazyItemsState state, final boolean reverseDirection) {
        return new SemanticScrollState() {
            @Override
            public float getScrollOffset() {
                return SemanticScrollStateDefaults.getScrollOffset(this);
            }

            @Override
            public int getFirstVisibleItemScrollOffset() {
                return state.getFirstVisibleItemScrollOffset();
            }

            @Override
            @NotNull
            public GridCollectionInfo getCollectionInfo() {
                // With 5 lines, the info is (5, 1) when reversed and (1, 5) otherwise.
                if (reverseDirection) {
                    return new GridCollectionInfo(state.getLineCount(), 1);
                } else {
                    return new GridCollectionInfo(1, state.getLineCount());
                }
            }

            @Override
            public int getFirstVisibleItemIndex() {
                return state.getFirstVisibleItemIndex();
            }

            @Override
            @Nullable
            public Object scrollToItem(int index, @NotNull Continuation<? super Unit> $completion) {
                // Scrolls with a 0 offset through the defaults helper. A suspension marker is
                // passed back unchanged so the caller suspends; any other result means the scroll
                // finished and is reported as Unit.
                Object result = LazyItemsState.scrollToItemWithDefaults(state, index, 0.0f, $completion, 2, null);
                if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
                    return result;
                }
                return Unit.INSTANCE;
            }

            @Override
            @Nullable
            public Object animateScrollBy(float delta, @NotNull Continuation<? super Unit> $completion) {
                // Uses the same suspension handling as scrollToItem, with the helper's third
                // argument passed as null.
                Object result = ScrollableStateExtensions.animateScrollByWithDefaults(state, delta, null, $completion, 2, null);
                if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
                    return result;
                }
                return Unit.INSTANCE;
            }

            @Override
            public float getMaxScrollOffset() {
                return SemanticScrollStateDefaults.getMaxScrollOffset(this);
            }

            @Override
            public boolean getCanScrollForward() {
                return state.getCanScrollForward();
            }
        };
    }

}
