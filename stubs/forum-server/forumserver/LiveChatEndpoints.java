// Stands in for the forum API server's community live chat, which can't be had here: the chat's
// warm-up, history, send and notification calls (the app's LiveChatApi and CommunityRestApi) and the
// room's socket. The JDK HttpServer under ForumServer cannot upgrade a connection, so the socket
// path answers with a redirect to a served WebSocket server (Java-WebSocket) on another loopback
// port; every message sent to a room is broadcast to that room's sockets. Paths are guesses.
package forumserver;

import com.google.gson.Gson;
import forumserver.ForumData.Community;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class LiveChatEndpoints {
    /** Error code of a chat that the community does not allow (LiveChatViewModel shows its closed state). */
    static final int CHAT_CLOSED = 1092;
    /** Error code of a user who has not joined the community (the chat asks to join). */
    static final int NOT_A_MEMBER = 1081;

    private final ForumData data;
    private final Gson gson = new Gson();
    /** Each room's messages (ChatMessage JSON), oldest first, and the users with its notification on. */
    private final Map<String, List<Map<String, Object>>> rooms = new HashMap<>();
    private final Map<String, Set<String>> notified = new HashMap<>();
    private RoomSockets sockets;
    private int nextKey = 1;

    public LiveChatEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "v1/communities/{communityId}/live_chat/warmup", this::warmup);
        server.route("GET", "v1/communities/{communityId}/live_chat/messages", this::history);
        server.route("POST", "v1/communities/{communityId}/live_chat/messages", this::send);
        server.route("GET", "v1/communities/{communityId}/live_chat/socket", this::socket);
        server.route("POST", "v3/users/communities/{communityId}/notification_settings", this::notification);
        server.onStop(this::stopSockets);
    }

    /** Whether the user has the community's chat notification on (the thread list's live_chat flags). */
    synchronized boolean notificationOn(String communityId, User user) {
        return user != null && notified.getOrDefault(communityId, new HashSet<>()).contains(user.id);
    }

    private Community openRoom(Request r) throws ApiError {
        Community c = data.communities.get(r.pathParams.get("communityId"));
        if (c == null) {
            throw new ApiError(404, 404, "Community not found: " + r.pathParams.get("communityId"));
        }
        if (!c.allowChat) {
            throw new ApiError(403, CHAT_CLOSED, "This community has no live chat");
        }
        return c;
    }

    private User member(Request r, Community c) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        if (!user.joinedCommunities.contains(c.id)) {
            throw new ApiError(403, NOT_A_MEMBER, "Join the community to chat");
        }
        return user;
    }

    /** POST .../live_chat/warmup: readies the room; ActionResponse. */
    Object warmup(Request r) throws ApiError {
        synchronized (data) {
            Community c = openRoom(r);
            synchronized (this) {
                rooms.computeIfAbsent(c.id, k -> new ArrayList<>());
            }
        }
        return result();
    }

    /**
     * GET .../live_chat/messages (query: cursor, how many of the newest to skip, "0" first; limit):
     * CursorPayload of ChatMessage, newest first; meta.cursor is the next page's, empty on the last.
     */
    Object history(Request r) throws ApiError {
        synchronized (data) {
            openRoom(r);
        }
        int from = Math.max(0, r.intParam("cursor", 0));
        int limit = Math.max(1, r.intParam("limit", 20));
        List<Object> page = new ArrayList<>();
        int size;
        synchronized (this) {
            List<Map<String, Object>> room = rooms.getOrDefault(r.pathParams.get("communityId"), new ArrayList<>());
            size = room.size();
            for (int i = size - 1 - from; i >= 0 && i > size - 1 - from - limit; i--) {
                page.add(room.get(i));
            }
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("cursor", from + limit < size ? String.valueOf(from + limit) : "");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", page);
        body.put("meta", meta);
        return body;
    }

    /**
     * POST .../live_chat/messages (form: type "text" or "sticker", message, quoted_message_key):
     * a member's message, kept and broadcast to the room's sockets; ActionResponse.
     */
    Object send(Request r) throws ApiError {
        Map<String, Object> chatMessage;
        String communityId;
        synchronized (data) {
            Community c = openRoom(r);
            User user = member(r, c);
            String type = r.required("type");
            String text = r.required("message");
            if (!type.equals("text") && !type.equals("sticker")) {
                throw new ApiError(400, 400, "Unknown message type " + type);
            }
            if (text.trim().isEmpty()) {
                throw new ApiError(400, 400, "The message is empty");
            }
            communityId = c.id;
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("userid", user.id);
            profile.put("username", user.username);
            profile.put("displayname", user.username);
            profile.put("profilepicture", "");
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("text", text);
            content.put("user", profile);
            content.put("timestamp", ForumData.now());
            Map<String, Object> message = new LinkedHashMap<>();
            synchronized (this) {
                message.put("key", "m" + nextKey++);
                message.put("type", type);
                message.put("content", content);
                String quoted = r.param("quoted_message_key");
                if (quoted != null) {
                    for (Map<String, Object> m : rooms.getOrDefault(communityId, new ArrayList<>())) {
                        if (quoted.equals(((Map<?, ?>) m.get("message")).get("key"))) {
                            message.put("quoted_message", m.get("message"));
                        }
                    }
                }
                chatMessage = new LinkedHashMap<>();
                chatMessage.put("message", message);
                rooms.computeIfAbsent(communityId, k -> new ArrayList<>()).add(chatMessage);
            }
        }
        broadcastToRoom(communityId, chatMessage);
        return result();
    }

    /** POST v3/users/communities/{id}/notification_settings (form: live_chat 0 or 1), a member's; ActionResponse. */
    Object notification(Request r) throws ApiError {
        synchronized (data) {
            Community c = openRoom(r);
            User user = member(r, c);
            synchronized (this) {
                Set<String> users = notified.computeIfAbsent(c.id, k -> new HashSet<>());
                if ("1".equals(r.required("live_chat"))) {
                    users.add(user.id);
                } else {
                    users.remove(user.id);
                }
            }
        }
        return result();
    }

    /** GET .../live_chat/socket: the room's socket, on the WebSocket server (a redirect there). */
    Object socket(Request r) throws ApiError {
        synchronized (data) {
            openRoom(r);
        }
        return new ForumServer.Redirect("http://127.0.0.1:" + sockets().getPort() + "/" + r.pathParams.get("communityId"));
    }

    private static Map<String, Object> result() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "success");
        return body;
    }

    private synchronized RoomSockets sockets() {
        if (sockets == null) {
            sockets = new RoomSockets();
            sockets.setReuseAddr(true);
            sockets.start();
            try {
                sockets.started.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return sockets;
    }

    private synchronized void stopSockets() {
        if (sockets != null) {
            try {
                sockets.stop(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            sockets = null;
        }
    }

    private void broadcastToRoom(String communityId, Object message) {
        RoomSockets s;
        synchronized (this) {
            s = sockets;
        }
        if (s == null) {
            return;
        }
        String json = gson.toJson(message);
        for (WebSocket socket : s.getConnections()) {
            if (communityId.equals(socket.getAttachment()) && socket.isOpen()) {
                socket.send(json);
            }
        }
    }

    /** The rooms' sockets: a socket's path is its community id; each one joining tells the room how many are in. */
    private final class RoomSockets extends WebSocketServer {
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

        RoomSockets() {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String room = handshake.getResourceDescriptor().substring(1);
            conn.setAttachment(room);
            int online = 0;
            for (WebSocket other : getConnections()) {
                if (room.equals(other.getAttachment())) {
                    online++;
                }
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("total_online", online);
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("key", "online");
            message.put("type", "total_online");
            message.put("content", content);
            Map<String, Object> chatMessage = new LinkedHashMap<>();
            chatMessage.put("message", message);
            broadcastToRoom(room, chatMessage);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
