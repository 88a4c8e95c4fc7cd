package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Change handler for the title field, which discards typed text so the title stays whatever the
 * view model provides.
 */
final class IgnoreTitleTextChange extends ve6 implements e35 {
   public static final IgnoreTitleTextChange INSTANCE = new IgnoreTitleTextChange();

   IgnoreTitleTextChange() {
      super(1);
   }

   public final void onTitleTextChanged(@NotNull String it) {
      cz5.f(it, "it");
   }

   @Override
   public Object invoke(Object o) {
      this.onTitleTextChanged((String) o);
      return pec.a;
   }
}
