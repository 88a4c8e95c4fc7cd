package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton predicate; it holds no fields, so sharing one instance is harmless.
 */
final class ItemFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
   public static final ItemFilter INSTANCE;

   @Override
   @NotNull
   public final Boolean invoke(@NotNull Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Only Thread instances pass; every other item yields false.
      return it instanceof Thread;
   }

   static {
      ItemFilter filter = new ItemFilter();
      INSTANCE = filter;
   }

   ItemFilter() {
      super(1);
   }
}
