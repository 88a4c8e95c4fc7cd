// Stands in for the forum API server, which can't be had here.
// The people endpoints: following, followers and ignored users (the profile's follow and ignore
// buttons and the connection list's tabs). The lists answer unnamed.UserPage ("users",
// "next_cursor") of unnamed.UserProfile items, whose "connection_status" is the one of the
// signed-in user to that user (ConnectionStatus: 0 none, 1 following, 2 ignored); the follow and
// ignore actions answer unnamed.FollowResult ("result", "count": the followers of that user now).
// Private messages: the folders, a folder's page, one message, send, delete, read and unread marks.
// The last visitors of a profile: the signed-in users who viewed it. Reputation given to posts.
// Avatar borders: the borders a member owns and the one worn (the profile's avatar_border_url).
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

    /** user id -> the ids of the signed-in users who viewed that user's profile, the latest last. */
    private final Map<String, LinkedHashSet<String>> visitors = new LinkedHashMap<>();

    /** Every reputation given, in the order given. */
    private final List<Reputation> reputations = new ArrayList<>();

    static class Reputation {
        String id;
        String fromUserId;
        String postId;
        int vote;
        long dateline;
    }

    private int followNotifications;
    /** How many private messages a user may keep (a guess: the app only shows the server's number). */
    static final int MAX_PRIVATE_MESSAGES = 50;
    /** Every private message, one for each recipient of a send, in the order sent. */
    private final List<PrivateMessage> privateMessages = new ArrayList<>();
    private int lastPrivateMessageId;

    static class PrivateMessage {
        String id;
        String fromUserId;
        String toUserId;
        String subject;
        String message;
        long date;
        boolean read;
        boolean archived;
    }

    /** The avatar borders every member owns (a guess: the app lists only what the server sends): id and name. */
    private static final String[][] AVATAR_BORDERS = {{"1", "Classic"}, {"2", "Gold"}, {"3", "Ramadan"}};
    /** user id -> the id of the avatar border that user wears; none while absent. */
    private final Map<String, String> activeAvatarBorders = new LinkedHashMap<>();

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
        server.route("GET", "v3/users/private_message_folders/{folderId}/messages", this::privateMessagePage);
        server.route("GET", "v3/users/private_message_folders/{folderId}/messages/{pmId}", this::privateMessage);
        server.route("POST", "v3/users/private_messages", this::sendPrivateMessage);
        server.route("DELETE", "v3/users/private_message_folders/{folderId}/messages/{pmId}",
                r -> deletePrivateMessages(r, List.of(r.pathParams.get("pmId"))));
        server.route("DELETE", "v3/users/private_message_folders/{folderId}/messages",
                r -> deletePrivateMessages(r, r.paramList("pm_ids")));
        server.route("POST", "v3/users/private_messages/read", r -> markPrivateMessages(r, true));
        server.route("POST", "v3/users/private_messages/unread", r -> markPrivateMessages(r, false));
        server.route("GET", "v1/content/countries", r -> countries());
        server.route("GET", "v1/content/locations", r -> provinces());
        server.route("GET", "user/visitor/{userId}", this::lastVisitors);
        server.route("POST", "v1/reputation/{postId}", this::giveReputation);
        server.route("GET", "reputation", this::receivedReputation);
        server.route("GET", "v3/user_titles", r -> userTitles());
        server.route("GET", "users/current/avatar-borders", this::avatarBorders);
        server.route("POST", "users/current/avatar-borders/{avatar_border_id}/set-active", this::setActiveAvatarBorder);
        server.route("GET", "badge_images/{file}", r -> badgeImage());
    }

    /**
     * GET v3/user_titles (unnamed.UserApi.getUserTitles; the account level screen): the titles a
     * member earns, from the first, as a bare list of unnamed.UserTitleResponse ("title",
     * "minimum_total_posts"). The names after "Member" and the thresholds are a guess.
     */
    private Object userTitles() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : new Object[][] {{"Member", 0}, {"Active Member", 50}, {"Senior Member", 500}, {"Forum Veteran", 2000}}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", t[0]);
            m.put("minimum_total_posts", t[1]);
            list.add(m);
        }
        return list;
    }

    /**
     * GET users/current/avatar-borders (unnamed.UserApi.getAvatarBorders; the avatar border form):
     * unnamed.AvatarBorderResult of the signed-in user's borders (unnamed.AvatarBorderResponse: "id",
     * "image_url", "preview_url", "status": "active" for the one worn, "name") and "meta"
     * (unnamed.AvatarBorderMeta: "total", "has_next").
     */
    private Object avatarBorders(Request r) throws ApiError {
        User me = signedInUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (String[] b : AVATAR_BORDERS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b[0]);
                m.put("image_url", avatarBorderImage(b[0]));
                m.put("preview_url", avatarBorderImage(b[0]));
                m.put("status", b[0].equals(activeAvatarBorders.get(me.id)) ? "active" : "inactive");
                m.put("name", b[1]);
                list.add(m);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        body.put("meta", Map.of("total", list.size(), "has_next", false));
        return body;
    }

    /**
     * POST users/current/avatar-borders/{avatar_border_id}/set-active: the signed-in user wears that
     * border (one of theirs) from now on; unnamed.ApiResponse of unnamed.ActionStatus ("success").
     */
    private Object setActiveAvatarBorder(Request r) throws ApiError {
        User me = signedInUser(r);
        String id = r.pathParams.get("avatar_border_id");
        boolean owned = false;
        for (String[] b : AVATAR_BORDERS) {
            owned |= b[0].equals(id);
        }
        if (!owned) {
            throw new ApiError(404, 404, "Avatar border not found");
        }
        synchronized (data) {
            activeAvatarBorders.put(me.id, id);
        }
        return Map.of("data", Map.of("success", true));
    }

    /** The image of the border the user wears, "" while none (the profile's avatar_border_url). */
    String avatarBorderUrl(User user) {
        synchronized (data) {
            String id = activeAvatarBorders.get(user.id);
            return id == null ? "" : avatarBorderImage(id);
        }
    }

    private static String avatarBorderImage(String id) {
        return "https://example.invalid/avatar-borders/" + id + ".png";
    }

    /** GET badge_images/{file}: a badge's image (ForumServer.giveBadge), a placeholder: a plain gold disc. */
    private Object badgeImage() {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(0xE0A800));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        return ForumServer.Bytes.image(picture, "png");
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
     * that files a message, so the archive stays empty.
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

    /**
     * POST v3/users/private_messages (signed in; JSON unnamed.SendMessageRequest: "subject",
     * "recipients", the usernames joined with ";", and "content"): one message to each recipient's
     * inbox. Every field is required and every recipient must be a member (else error 113, naming
     * them). Answers unnamed.ActionResponse.
     */
    private Object sendPrivateMessage(Request r) throws ApiError {
        User me = signedInUser(r);
        String subject = r.required("subject");
        String content = r.required("content");
        List<User> recipients = new ArrayList<>();
        List<String> unknown = new ArrayList<>();
        for (String name : r.required("recipients").split(";")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            User u = data.findUserByName(name.trim());
            if (u == null) {
                unknown.add(name.trim());
            } else if (!recipients.contains(u)) {
                recipients.add(u);
            }
        }
        if (!unknown.isEmpty()) {
            throw new ApiError(404, 113, "User not found: " + String.join(", ", unknown));
        }
        synchronized (data) {
            for (User to : recipients) {
                PrivateMessage m = new PrivateMessage();
                m.id = String.valueOf(++lastPrivateMessageId);
                m.fromUserId = me.id;
                m.toUserId = to.id;
                m.subject = subject;
                m.message = content;
                m.date = System.currentTimeMillis() / 1000;
                privateMessages.add(m);
            }
        }
        return actionResult();
    }

    /**
     * GET v3/users/private_message_folders/{folderId}/messages (signed in; query: page from 1, limit): the user's
     * messages in that folder (as the folder list counts them), newest first. Answers
     * unnamed.PrivateMessagePage as Gson reads it: "list" and "pageInfo" (total, page, pageSize,
     * pageCount).
     */
    private Object privateMessagePage(Request r) throws ApiError {
        User me = signedInUser(r);
        String folderId = r.pathParams.get("folderId");
        List<PrivateMessage> inFolder = new ArrayList<>();
        synchronized (data) {
            for (PrivateMessage m : privateMessages) {
                boolean mine = m.toUserId.equals(me.id);
                if (mine && ("0".equals(folderId) ? !m.archived
                        : "-1".equals(folderId) ? !m.read : "-9".equals(folderId) && m.archived)) {
                    inFolder.add(0, m);
                }
            }
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = r.intParam("limit", 20) > 0 ? r.intParam("limit", 20) : 20;
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (int i = (page - 1) * limit; i < Math.min(inFolder.size(), page * limit); i++) {
                list.add(privateMessageBody(inFolder.get(i)));
            }
        }
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("total", inFolder.size());
        pageInfo.put("page", page);
        pageInfo.put("pageSize", limit);
        pageInfo.put("pageCount", (inFolder.size() + limit - 1) / limit);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("list", list);
        body.put("pageInfo", pageInfo);
        return body;
    }

    /**
     * GET v3/users/private_message_folders/{folderId}/messages/{pmId} (signed in; query: dark_theme): one message
     * of the user's, with "decoded", its text as HTML; the recipient's reading marks it read.
     * Answers unnamed.PrivateMessage.
     */
    private Object privateMessage(Request r) throws ApiError {
        User me = signedInUser(r);
        synchronized (data) {
            PrivateMessage m = ownPrivateMessage(me, r.pathParams.get("pmId"));
            if (m.toUserId.equals(me.id)) {
                m.read = true;
            }
            return privateMessageBody(m);
        }
    }

    /**
     * DELETE v3/users/private_message_folders/{folderId}/messages[/{pmId}] (signed in; query:
     * pm_ids): removes the user's messages.
     */
    private Object deletePrivateMessages(Request r, List<String> ids) throws ApiError {
        User me = signedInUser(r);
        synchronized (data) {
            for (String id : ids) {
                privateMessages.remove(ownPrivateMessage(me, id));
            }
        }
        return actionResult();
    }

    /** POST v3/users/private_messages/read and /unread (signed in; form: pm_ids). */
    private Object markPrivateMessages(Request r, boolean read) throws ApiError {
        User me = signedInUser(r);
        synchronized (data) {
            for (String id : r.paramList("pm_ids")) {
                ownPrivateMessage(me, id).read = read;
            }
        }
        return actionResult();
    }

    /** A message that the user received (or sent), else error 404. */
    private PrivateMessage ownPrivateMessage(User me, String id) throws ApiError {
        for (PrivateMessage m : privateMessages) {
            if (m.id.equals(id) && (m.toUserId.equals(me.id) || m.fromUserId.equals(me.id))) {
                return m;
            }
        }
        throw new ApiError(404, 404, "Message not found: " + id);
    }

    private Map<String, Object> privateMessageBody(PrivateMessage m) {
        User from = data.users.get(m.fromUserId);
        User to = data.users.get(m.toUserId);
        Map<String, Object> recipient = new LinkedHashMap<>();
        recipient.put("userid", to.id);
        recipient.put("username", to.username);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("pm_id", m.id);
        body.put("date", m.date);
        body.put("subject", m.subject);
        body.put("message", m.message);
        body.put("decoded", WriteEndpoints.toHtml(m.message));
        body.put("sender_userid", from.id);
        body.put("sender_username", from.username);
        body.put("display_name", from.username);
        body.put("profilepicture", "");
        body.put("usertitle", "Member");
        body.put("read", m.read);
        body.put("recipients", List.of(recipient));
        return body;
    }

    private static Map<String, Object> actionResult() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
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

    /**
     * GET v1/content/locations: the provinces a profile can name (the edit profile's province
     * picker), as the countries are answered: "name" and "detail", both the province's name (the
     * picker shows the name, edit profile shows and sends the detail; the codes are not sent).
     */
    private Object provinces() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] p : PROVINCES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", p[1]);
            m.put("detail", p[1]);
            list.add(m);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        return body;
    }

    private static final String[][] PROVINCES = {
        {"JK", "DKI Jakarta"}, {"JB", "Jawa Barat"}, {"JT", "Jawa Tengah"}, {"JI", "Jawa Timur"}, {"BA", "Bali"},
    };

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
     * POST v1/reputation/{postId} (signed in; form: vote, the amount, negative to take away): gives
     * the post's author reputation. Answers unnamed.VoteResponse ("result" "success", "vote",
     * "total_vote": the post's reputation now).
     */
    private Object giveReputation(Request r) throws ApiError {
        User me = signedInUser(r);
        String postId = r.pathParams.get("postId");
        int vote = r.intParam("vote", 0);
        int total = 0;
        synchronized (data) {
            if (data.posts.get(postId) == null) {
                throw new ApiError(404, 404, "Post not found: " + postId);
            }
            Reputation rep = new Reputation();
            rep.id = String.valueOf(reputations.size() + 1);
            rep.fromUserId = me.id;
            rep.postId = postId;
            rep.vote = vote;
            rep.dateline = System.currentTimeMillis() / 1000;
            reputations.add(rep);
            for (Reputation x : reputations) {
                total += x.postId.equals(postId) ? x.vote : 0;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "success");
        body.put("vote", vote);
        body.put("total_vote", total);
        return body;
    }

    /**
     * GET reputation (signed in): the reputation the user's posts received, the latest first, and
     * its sum. Answers unnamed.ReputationData ("total_reputation", "list_reputation" of
     * unnamed.ReputationItem: the giver, the post and its thread, the amount as "type").
     */
    private Object receivedReputation(Request r) throws ApiError {
        User me = signedInUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        int total = 0;
        synchronized (data) {
            for (Reputation rep : reputations) {
                ForumData.Post post = data.posts.get(rep.postId);
                if (post == null || !post.userId.equals(me.id)) {
                    continue;
                }
                ForumData.ForumThread thread = data.threads.get(post.threadId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", rep.id);
                m.put("user", item(data.users.get(rep.fromUserId), me));
                m.put("post_id", post.id);
                m.put("post_title", thread.title);
                m.put("thread_id", thread.id);
                m.put("thread_type", 0);
                m.put("thread_title", thread.title);
                m.put("comment", "");
                m.put("dateline", rep.dateline);
                m.put("type", rep.vote);
                list.add(0, m);
                total += rep.vote;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total_reputation", total);
        body.put("list_reputation", list);
        return body;
    }

    /** A signed-in viewer of another user's profile becomes that user's latest visitor. */
    void recordVisit(User user, User viewer) {
        if (viewer == null || viewer == user) {
            return;
        }
        synchronized (data) {
            LinkedHashSet<String> ids = visitors.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
            ids.remove(viewer.id);
            ids.add(viewer.id);
        }
    }

    /**
     * GET user/visitor/{userId}: the users who last viewed that user's profile, the latest first.
     * Answers a list of unnamed.UserProfile.
     */
    private Object lastVisitors(Request r) throws ApiError {
        User user = userOf(r);
        User me = data.userForToken(r.token());
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (String id : visitors.getOrDefault(user.id, new LinkedHashSet<>())) {
                list.add(0, item(data.users.get(id), me));
            }
        }
        return list;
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
