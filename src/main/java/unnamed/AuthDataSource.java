/*
 * Suspend-style storage for an AuthToken: save takes a token and load looks one up by thread id,
 * each method taking a Kotlin Continuation and returning an Object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthDataSource {
    @Nullable
    Object saveLastVisitPage(@NotNull AuthToken authToken, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadLastVisitPage(@NotNull String threadId, @NotNull Continuation<? super AuthToken> continuation);
}
