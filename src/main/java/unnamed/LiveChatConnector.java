package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;

/**
 * The live chat socket: connect() opens it; the messages it receives and its connection events
 * come through the two channels.
 */
public interface LiveChatConnector {
    void connect();

    @NotNull
    ReceiveChannel<ChatMessage> getMessages();

    @NotNull
    ReceiveChannel<LiveChatEvent.WebSocketEvent> getEvents();
}
