/*
 * Text-change handler for the date fields that drops every edit, so a date field changes only
 * through its picker; a null string still fails the parameter check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class IgnoreDateTextChange extends Lambda implements Function1 {
   public static final IgnoreDateTextChange INSTANCE = new IgnoreDateTextChange();

   IgnoreDateTextChange() {
      super(1);
   }

   public final void onDateTextChanged(@NotNull String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      this.onDateTextChanged((String) o);
      return Unit.INSTANCE;
   }
}
