/*
 * Supplies the no-op moderator click callback that CommunityDetailContainer substitutes when
 * defaultsMask bit 16 is set.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DefaultModeratorAction extends Lambda implements Function1 {
   public static final DefaultModeratorAction INSTANCE = new DefaultModeratorAction();

   DefaultModeratorAction() {
      super(1);
   }

   public final void onUserSelected(@NotNull User it) {
      // Default moderator click does nothing.
   }

   @Override
   public Object invoke(Object o) {
      // The cast accepts null, which onUserSelected ignores; a non-User argument throws
      // ClassCastException.
      onUserSelected((User)o);
      return Unit.INSTANCE;
   }
}
