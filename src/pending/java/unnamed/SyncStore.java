/*
 * Declares a store of sessions that are added, updated and removed as CountProvider values or long
 * ids and exposed as a map from long to EdgeBounds. It also offers two ways to send a
 * PointerEvent2 action, the second taking retry arguments and returning a boolean.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface SyncStore {

   public void addSession(@NotNull CountProvider session);

   public void clearSessions();

   public long getSessionId();

   @NotNull
   Map<Long, EdgeBounds> getSessionMap();

   void removeSession(long session);

   void sendMessage(@NotNull PointerEvent2 action, long time, @NotNull Transformer initial, boolean behavior);

   boolean sendMessageWithRetry(@NotNull PointerEvent2 action, long time, long retry, boolean behavior, @NotNull Transformer initial, boolean retryBehavior);

   @NotNull
   CountProvider updateSession(@NotNull CountProvider session);
}
