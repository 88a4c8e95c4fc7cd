package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Unwraps the category list from the payload. It is a shared singleton with no per-call state.
 */
final class PayloadDataListMapper extends Lambda<List<? extends String>>
      implements Function1<ApiPayload<String>, List<? extends String>> {
   public static final PayloadDataListMapper INSTANCE = new PayloadDataListMapper();

   PayloadDataListMapper() {
      super(1);
   }

   /**
    * Returns the payload's data list itself, with no copy and no filtering.
    */
   @Override
   public final List<String> invoke(@NotNull ApiPayload<String> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getData();
   }
}
