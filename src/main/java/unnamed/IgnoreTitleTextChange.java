/*
 * Text-change handler for the event-title field that discards each edit, so the title shown is
 * only what the form's title value holds; null input fails the parameter check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IgnoreTitleTextChange extends Lambda implements Function1 {
   public static final IgnoreTitleTextChange INSTANCE = new IgnoreTitleTextChange();

   IgnoreTitleTextChange() {
      super(1);
   }

   public final void onTitleTextChanged(@NotNull String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      this.onTitleTextChanged((String) o);
      return Unit.INSTANCE;
   }
}
