package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Change handler for the read-only date fields, which discards the text after its null check.
 */
final class IgnoreDateTextChange extends ve6 implements e35 {
   public static final IgnoreDateTextChange INSTANCE = new IgnoreDateTextChange();

   IgnoreDateTextChange() {
      super(1);
   }

   public final void onDateTextChanged(@NotNull String it) {
      cz5.f(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      this.onDateTextChanged((String) o);
      return pec.a;
   }
}
