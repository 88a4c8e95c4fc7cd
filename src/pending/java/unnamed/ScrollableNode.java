/*
 * Declares a scroll participant. dispatchScroll takes a packed delta, a source code and a
 * performScroll callback, and returns a packed long. dispatchFling is a suspending call in Java
 * form that takes a Continuation and returns Object. The interface also exposes an enabled flag
 * and a Modifier.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface ScrollableNode {
    long dispatchScroll(long delta, int source, @NotNull Function1<? super PackedOffset, PackedOffset> performScroll);

    @Nullable
    Object dispatchFling(long velocity, @NotNull Function2<? super FlingVelocity, ? super Continuation<? super FlingVelocity>, ? extends Object> performFling, @NotNull Continuation<? super Unit> continuation);

    boolean isEnabled();

    @NotNull
    androidx.compose.ui.Modifier modifier();
}
