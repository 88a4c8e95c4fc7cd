// Stands in for the forum API server, which can't be had here.
// The people endpoints: following, followers and ignored users (the profile's follow and ignore
// buttons and the connection list's tabs). The lists answer unnamed.UserPage ("users",
// "next_cursor") of unnamed.UserProfile items, whose "connection_status" is the one of the
// signed-in user to that user (ConnectionStatus: 0 none, 1 following, 2 ignored); the follow and
// ignore actions answer unnamed.FollowResult ("result", "count": the followers of that user now).
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PeopleEndpoints {
    private final ForumData data;
    /** user id -> the ids that user follows, in the order followed. */
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** user id -> the ids that user ignores. */
    private final Map<String, Set<String>> ignores = new LinkedHashMap<>();

    private int followNotifications;
    /** How many private messages a user may keep (a guess: the app only shows the server's number). */
    static final int MAX_PRIVATE_MESSAGES = 50;
    /** Every private message; the tree has no call that adds one. */
    private final List<PrivateMessage> privateMessages = new ArrayList<>();

    static class PrivateMessage {
        String toUserId;
        boolean read;
        boolean archived;
    }

    PeopleEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "v1/user/follows/{userId}", r -> connect(r, follows, ignores));
        server.route("DELETE", "v1/user/follows/{userId}", r -> disconnect(r, follows));
        server.route("POST", "v1/user/ignores/{userId}", r -> connect(r, ignores, follows));
        server.route("DELETE", "v1/user/ignores/{userId}", r -> disconnect(r, ignores));
        server.route("GET", "v1/user/follows/{userId}", r -> page(r, followingOf(userOf(r))));
        server.route("GET", "v1/user/followers/{userId}", r -> page(r, followersOf(userOf(r))));
        server.route("GET", "v1/user/ignores/{userId}", this::ignoredUsers);
        server.route("GET", "v3/users/private_message_folders", this::privateMessageFolders);
        server.route("GET", "v1/content/countries", r -> countries());
    }

    /** Follows (or ignores) the user of the path; one can't do either to oneself, and the other one ends. */
    private Object connect(Request r, Map<String, Set<String>> kind, Map<String, Set<String>> other) throws ApiError {
        User me = signedInUser(r);
        User them = userOf(r);
        if (me == them) {
            throw new ApiError(400, 400, "You can't do that to yourself");
        }
        synchronized (data) {
            boolean added = kind.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(them.id);
            other.getOrDefault(me.id, new LinkedHashSet<>()).remove(them.id);
            if (added && kind == follows) {
                // the followed user is told, in their notifications
                ForumData.Notification n = new ForumData.Notification();
                n.id = "follow-" + (++followNotifications);
                n.userId = them.id;
                n.type = "follow";
                n.title = me.username;
                n.description = me.username + " is now following you";
                n.url = data.webUrl + "member/" + me.id;
                n.timestamp = System.currentTimeMillis() / 1000;
                data.notifications.add(n);
            }
        }
        return result(them);
    }

    private Object disconnect(Request r, Map<String, Set<String>> kind) throws ApiError {
        User me = signedInUser(r);
        User them = userOf(r);
        synchronized (data) {
            kind.getOrDefault(me.id, new LinkedHashSet<>()).remove(them.id);
        }
        return result(them);
    }

    /**
     * GET v3/users/private_message_folders (signed in): the user's folders, inbox "0", unread "-1"
     * and archive "-9" (the ids the folder menu reads), each with its messages and unread ones, and
     * how many messages the user keeps of the most allowed. Answers
     * unnamed.MultiplePrivateMessageFolderResponse ("data", "meta"). The app's tree holds no call
     * that sends, reads or files a message, so no folder fills here.
     */
    private Object privateMessageFolders(Request r) throws ApiError {
        User me = signedInUser(r);
        List<PrivateMessage> inbox = new ArrayList<>();
        synchronized (data) {
            for (PrivateMessage m : privateMessages) {
                if (m.toUserId.equals(me.id)) {
                    inbox.add(m);
                }
            }
        }
        int unread = 0;
        int archived = 0;
        for (PrivateMessage m : inbox) {
            unread += m.read ? 0 : 1;
            archived += m.archived ? 1 : 0;
        }
        List<Map<String, Object>> folders = new ArrayList<>();
        folders.add(folder("0", "Inbox", inbox.size() - archived, unread));
        folders.add(folder("-1", "Unread", unread, unread));
        folders.add(folder("-9", "Archive", archived, 0));
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("max_private_messages", MAX_PRIVATE_MESSAGES);
        meta.put("total_private_messages", inbox.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", folders);
        body.put("meta", meta);
        return body;
    }

    private static Map<String, Object> folder(String id, String name, int total, int unread) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("folder_id", id);
        m.put("folder_name", name);
        m.put("total_message", total);
        m.put("total_message_unread", unread);
        return m;
    }

    /**
     * GET v1/content/countries: the countries a profile can name (the edit profile's country
     * picker). Answers unnamed.ApiPayload of unnamed.LocationResponse: "name", the key the app
     * keeps it under (here the country code, a guess), and "detail", the text its list shows.
     */
    private Object countries() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", c[0]);
            m.put("detail", c[1]);
            list.add(m);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        return body;
    }

    private static final String[][] COUNTRIES = {
        {"ID", "Indonesia"}, {"MY", "Malaysia"}, {"SG", "Singapore"}, {"BN", "Brunei Darussalam"},
        {"PH", "Philippines"}, {"TH", "Thailand"}, {"VN", "Vietnam"}, {"TL", "Timor-Leste"},
    };

    /** The ignored list is one's own: another user's is refused. */
    private Object ignoredUsers(Request r) throws ApiError {
        User me = signedInUser(r);
        User them = userOf(r);
        if (me != them) {
            throw new ApiError(403, 403, "You can only see your own ignored users");
        }
        List<User> list = new ArrayList<>();
        synchronized (data) {
            for (String id : ignores.getOrDefault(me.id, new LinkedHashSet<>())) {
                list.add(data.users.get(id));
            }
        }
        return page(r, list);
    }

    private List<User> followingOf(User user) {
        List<User> list = new ArrayList<>();
        synchronized (data) {
            for (String id : follows.getOrDefault(user.id, new LinkedHashSet<>())) {
                list.add(data.users.get(id));
            }
        }
        return list;
    }

    private List<User> followersOf(User user) {
        List<User> list = new ArrayList<>();
        synchronized (data) {
            for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
                if (e.getValue().contains(user.id)) {
                    list.add(data.users.get(e.getKey()));
                }
            }
        }
        return list;
    }

    /**
     * One page of users from the cursor (the index of the first one, "0" or empty for the first
     * page), at most "limit" (20 when not given), filtered by the "username" query when given.
     */
    private Object page(Request r, List<User> users) {
        String query = r.param("username");
        List<User> matching = new ArrayList<>();
        for (User u : users) {
            if (query == null || query.isEmpty() || u.username.toLowerCase().contains(query.toLowerCase())) {
                matching.add(u);
            }
        }
        int from;
        try {
            String cursor = r.param("cursor");
            from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            from = 0;
        }
        int limit = r.intParam("limit", 20);
        if (limit <= 0) {
            limit = 20;
        }
        User me = data.userForToken(r.token());
        List<Map<String, Object>> items = new ArrayList<>();
        int to = Math.min(matching.size(), from + limit);
        for (int i = from; i < to; i++) {
            items.add(item(matching.get(i), me));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("users", items);
        body.put("next_cursor", to < matching.size() ? String.valueOf(to) : "");
        return body;
    }

    private Map<String, Object> item(User u, User me) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            m.put("userid", u.id);
            m.put("username", u.username);
            m.put("display_name", u.username);
            m.put("usergroupid", u.userGroupId);
            m.put("usertitle", "Member");
            m.put("profilepicture", "");
            m.put("connection_status", me == null ? 0
                    : follows.getOrDefault(me.id, new LinkedHashSet<>()).contains(u.id) ? 1
                    : ignores.getOrDefault(me.id, new LinkedHashSet<>()).contains(u.id) ? 2 : 0);
        }
        return m;
    }

    /**
     * A profile answer with the viewer's connection to its user ("connection_status") and that
     * user's follower and following counts.
     */
    Map<String, Object> withConnection(Map<String, Object> profile, User user, User viewer) {
        synchronized (data) {
            profile.put("connection_status", viewer == null ? 0
                    : follows.getOrDefault(viewer.id, new LinkedHashSet<>()).contains(user.id) ? 1
                    : ignores.getOrDefault(viewer.id, new LinkedHashSet<>()).contains(user.id) ? 2 : 0);
            profile.put("follower", followersOf(user).size());
            profile.put("following", follows.getOrDefault(user.id, new LinkedHashSet<>()).size());
        }
        return profile;
    }

    private Map<String, Object> result(User them) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        m.put("count", followersOf(them).size());
        return m;
    }

    private User userOf(Request r) throws ApiError {
        User user;
        synchronized (data) {
            user = data.users.get(r.pathParams.get("userId"));
        }
        if (user == null) {
            throw new ApiError(404, 113, "User not found");
        }
        return user;
    }

    private User signedInUser(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }
}
