/*
 * Two dialog outcomes, confirm and dismiss, each exposed as one shared instance behind a private
 * constructor, so a received event can be matched by identity or by type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DialogEvent {
   public static final class ConfirmEvent implements DialogEvent {
      @NotNull
      public static final DialogEvent.ConfirmEvent INSTANCE = new DialogEvent.ConfirmEvent();

      private ConfirmEvent() {
      }
   }

   public static final class DismissEvent implements DialogEvent {
      @NotNull
      public static final DialogEvent.DismissEvent INSTANCE = new DialogEvent.DismissEvent();

      private DismissEvent() {
      }
   }
}
