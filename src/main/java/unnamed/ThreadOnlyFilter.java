package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton predicate; it holds no fields, so sharing one instance is harmless.
 */
final class ThreadOnlyFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
   public static final ThreadOnlyFilter INSTANCE;

   @Override
   @NotNull
   public final Boolean invoke(@NotNull Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Only Thread instances pass; every other item yields false.
      return it instanceof Thread;
   }

   static {
      ThreadOnlyFilter filter = new ThreadOnlyFilter();
      INSTANCE = filter;
   }

   ThreadOnlyFilter() {
      super(1);
   }
}
