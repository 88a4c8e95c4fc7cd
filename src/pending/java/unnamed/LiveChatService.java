/*
 * Declares two @Receive streams, one carrying ChatMessage values and one carrying
 * Event.WebSocketEvent values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LiveChatService {
  @Receive
  @NotNull
  Observable2<ChatMessage> getAppConfig();

  @Receive
  @NotNull
  Observable2<Event.WebSocketEvent> getUserSettings();
}
