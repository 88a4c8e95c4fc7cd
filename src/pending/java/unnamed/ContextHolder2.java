/*
 * Presents a fixed Context as a ContextAware source that is always available. peek returns it, and
 * an added listener is called with it at once. Removing a listener does nothing, since no listener
 * is kept.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.ContextAware;
import androidx.activity.contextaware.OnContextAvailableListener;
import org.jetbrains.annotations.NotNull;

public final class ContextHolder2 implements ContextAware {
   @NotNull
   private final Context context;

   public ContextHolder2(@NotNull Context context) {
      this.context = context;
   }

   @Override
   public Context peekAvailableContext() {
      return this.context;
   }

   @Override
   public void addOnContextAvailableListener(@NotNull OnContextAvailableListener listener) {
      listener.onContextAvailable(this.context);
   }

   @Override
   public void removeOnContextAvailableListener(@NotNull OnContextAvailableListener listener) {
   }
}
