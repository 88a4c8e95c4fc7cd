/*
 * Supplies the no-op owner click callback that CommunityDetailContainer substitutes when
 * defaultsMask bit 4 is set.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DefaultOwnerAction extends Lambda implements Function1 {
   public static final DefaultOwnerAction INSTANCE = new DefaultOwnerAction();

   DefaultOwnerAction() {
      super(1);
   }

   public final void onUserSelected(@NotNull User it) {
      // Default owner click does nothing.
   }

   @Override
   public Object invoke(Object o) {
      // Casts to User and discards it; every call returns Unit and has no other effect.
      onUserSelected((User)o);
      return Unit.INSTANCE;
   }
}
