package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes two observable streams, of chat messages and web socket events.
 */
public interface LiveChatService {
  @MethodMarker2
  @NotNull
  Observable2<ChatMessage> getAppConfig();

  @MethodMarker2
  @NotNull
  Observable2<Event.WebSocketEvent> getUserSettings();
}
