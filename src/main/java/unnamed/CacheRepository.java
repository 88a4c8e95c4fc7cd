/*
 * Declares suspending load and store of TestingParameters: load looks them up by a string key, and
 * store saves them and completes with Unit, each returning Object as Kotlin suspend functions do.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CacheRepository {
   @Nullable
   public Object load(@NotNull String key, @NotNull Continuation<? super TestingParameters> continuation);

   @Nullable
   public Object store(@NotNull TestingParameters parameters, @NotNull Continuation<? super Unit> continuation);
}
