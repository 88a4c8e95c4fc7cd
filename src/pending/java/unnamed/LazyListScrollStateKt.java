/*
 * Adapts a LazyListState to LazyListSemanticState through an anonymous object that reads and
 * drives the captured state. reverseScrolling affects only the collection info pair.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListScrollStateKt {

   @NotNull
   public static final LazyListSemanticState toScrollableState(@NotNull LazyListState state, boolean reverseScrolling) {
      return new LazyListSemanticState() {
         @Override
         @Nullable
         public Object scrollToItem(int index, @NotNull Continuation<? super Unit> continuation) {
            // A result equal to the coroutine suspended marker is passed back so that the caller
            // suspends. Any other result is reported as Unit.
            Object result = LazyListState.F(state, index, 0, continuation, 2, null);
            return result == CoroutineIntrinsicsKt.getCoroutineSuspended() ? result : Unit.INSTANCE;
         }

         @Override
         @Nullable
         public Object animateScrollBy(float delta, @NotNull Continuation<? super Unit> continuation) {
            // Follows the same suspend convention as scrollToItem, with delta handed to
            // Listener.animateScrollBy.
            Object result = Listener.animateScrollBy(state, delta, null, continuation, 2, null);
            return result == CoroutineIntrinsicsKt.getCoroutineSuspended() ? result : Unit.INSTANCE;
         }

         @Override
         public int getFirstVisibleItemIndex() {
            return state.l();
         }

         @Override
         public int getFirstVisibleItemScrollOffset() {
            return state.m();
         }

         @Override
         public boolean getCanScrollForward() {
            return state.getCanScrollForward();
         }

         @Override
         public float getAdjustedScroll() {
            // Both derived values are computed by ScrollMath from this adapter object, not read
            // from the state directly.
            return ScrollMath.getAdjustedScroll(this);
         }

         @Override
         public float getScrollExtent() {
            return ScrollMath.getScrollExtent(this);
         }

         @Override
         @NotNull
         public IntPair getCollectionInfo() {
            // reverseScrolling true yields IntPair(-1, 1) and false yields IntPair(1, -1), and the
            // pair is newly created on each call.
            return reverseScrolling ? new IntPair(-1, 1) : new IntPair(1, -1);
         }
      };
   }
}
