/*
 * Wraps value in a Single when it is non-null and wraps fallback otherwise; when both are null,
 * Single.just rejects the null fallback with a NullPointerException.
 */
package unnamed;

import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSelector {
   @NotNull
   public static final <T> Single<T> firstNonNull(@Nullable T value, T fallback) {
      Single<T> single;
      if (value == null) {
         single = Single.just(fallback);
         Intrinsics.checkNotNull(single);
      } else {
         single = Single.just(value);
         Intrinsics.checkNotNull(single);
      }

      return single;
   }
}
