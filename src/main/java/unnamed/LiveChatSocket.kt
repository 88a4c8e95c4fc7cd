/*
 * connect opens a socket whose listener feeds two unbounded channels. Every connection event goes
 * to the event channel, and text frames that parse into a ChatMessage with a non-null message also
 * go to the message channel. Both channels belong to this object, so a later connect keeps feeding
 * the same ones.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The live chat's socket for one community, over OkHttp's WebSocket on the API client's own
 * OkHttp client: it opens at v1/communities/{id}/live_chat/socket under the API root (a guessed
 * path, beside LiveChatApi's). Each text frame is a ChatMessage in the app's Gson; the
 * connection's events come as LiveChatEvent.WebSocketEvent.
 */
class LiveChatSocket(
    private val communityId: String,
    private val client: OkHttpClient,
    private val apiRoot: HttpUrl,
    private val gson: Gson,
) : LiveChatConnector {

    /**
     * Unbounded, so trySend from the listener never fails for lack of space and never blocks the
     * socket's callback thread.
     */
    private val messages = Channel<ChatMessage>(Channel.UNLIMITED)
    private val events = Channel<LiveChatEvent.WebSocketEvent>(Channel.UNLIMITED)
    private var webSocket: WebSocket? = null

    override fun connect() {
        // A repeated connect cancels the socket it replaces before opening a new one; callbacks
        // from the old socket may still post events.
        webSocket?.cancel()
        val request = Request.Builder()
            .url(apiRoot.resolve("v1/communities/$communityId/live_chat/socket")!!)
            .build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                events.trySend(LiveChatEvent.WebSocketEvent.OnConnectionOpened(webSocket))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                events.trySend(LiveChatEvent.WebSocketEvent.OnMessageReceived(MessageBody.Text(text)))
                // A frame that is not valid JSON for ChatMessage becomes null and is left out of
                // messages, although its raw text was already posted as an event above.
                val message = try {
                    gson.fromJson(text, ChatMessage::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (message?.message != null) {
                    messages.trySend(message)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                events.trySend(LiveChatEvent.WebSocketEvent.OnConnectionClosing(ShutdownReason(code, reason)))
                // Answers with the peer's close code and reason to finish the closing handshake,
                // after which onClosed follows.
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                events.trySend(LiveChatEvent.WebSocketEvent.OnConnectionClosed(ShutdownReason(code, reason)))
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                events.trySend(LiveChatEvent.WebSocketEvent.OnConnectionFailed(t))
            }
        })
    }

    override fun getMessages(): ReceiveChannel<ChatMessage> = messages

    override fun getEvents(): ReceiveChannel<LiveChatEvent.WebSocketEvent> = events
}
