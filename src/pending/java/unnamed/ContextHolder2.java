package unnamed;

import android.content.Context;

import androidx.activity.contextaware.ContextAware;
import org.jetbrains.annotations.NotNull;

/**
 * Keeps the context passed in; the field is final and never reassigned.
 */
public final class ContextHolder2 implements ContextAware {
   @NotNull
   private final Context context;

   public ContextHolder2(@NotNull Context context) {
      this.context = context;
   }
}
