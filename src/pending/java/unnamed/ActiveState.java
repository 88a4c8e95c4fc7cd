package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton kz7 state whose only behaviour shown here is printing as "Active".
 */
final class ActiveState implements kz7 {
   @NotNull
   public static final ActiveState INSTANCE = new ActiveState();

   @Override
   @NotNull
   public String toString() {
      return "Active";
   }

   private ActiveState() {
   }
}
