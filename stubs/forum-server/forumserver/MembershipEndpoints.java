// Stands in for the forum API server, which can't be had here: a community's membership
// (MembershipActivity and the block form): its members and roles, a restricted community's join
// requests and rejected users (unnamed.CommunityRestApi) and its block list (BlocklistApi), kept in
// ForumData and answered with the JSON names of the app's response classes (named above each method).
// A moderator is user group 5, 6 or 7, as CommunityEndpoints and ModerationEndpoints take them.
package forumserver;

import forumserver.ForumData.Community;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MembershipEndpoints {
    /** The roles (CommunityRoleResponse "id", "name"): a member and a moderator, both a guess. */
    private static final String MEMBER = "1";
    private static final String MODERATOR = "2";

    private final ForumData data;

    public MembershipEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "v3/communities/roles", this::roles);
        server.route("GET", "v3/communities/{communityId}/community_members", this::members);
        server.route("GET", "v3/communities/{communityId}/community_join_requests", this::joinRequests);
        server.route("POST", "v3/communities/{communityId}/community_join_requests", this::approve);
        server.route("GET", "v3/communities/{communityId}/community_rejected_users", this::rejectedUsers);
        server.route("POST", "v3/communities/{communityId}/community_rejected_users", this::reject);
        server.route("DELETE", "v3/communities/{communityId}/community_rejected_users", this::removeRejected);
        server.route("GET", "v3/communities/{communityId}/blocklist", this::blocklist);
        server.route("POST", "v3/communities/{communityId}/blocklist", this::block);
        server.route("DELETE", "v3/communities/{communityId}/blocklist/{userId}", this::unblock);
    }

    static boolean isModerator(User user) {
        return user != null && List.of("5", "6", "7").contains(user.userGroupId);
    }

    /** The signed-in viewer, who must moderate: 401 for a guest, 403 for anyone else. */
    private User moderator(Request r) throws ApiError {
        User viewer = data.userForToken(r.token());
        if (viewer == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        if (!isModerator(viewer)) {
            throw new ApiError(403, 403, "Only the community's moderators may manage its members");
        }
        return viewer;
    }

    private Community community(Request r) throws ApiError {
        Community c = data.communities.get(r.pathParams.get("communityId"));
        if (c == null) {
            throw new ApiError(404, 404, "Community not found");
        }
        return c;
    }

    private User user(String id) throws ApiError {
        User u = id == null ? null : data.users.get(id);
        if (u == null) {
            throw new ApiError(404, 113, "User not found");
        }
        return u;
    }

    private static boolean matches(User u, String query) {
        return query == null || query.isEmpty() || u.username.toLowerCase().contains(query.toLowerCase());
    }

    /** The user as unnamed.UserProfile (and CompactUserProfile: "userid", "username", "display_name", "usertitle"). */
    static Map<String, Object> profile(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userid", u.id);
        m.put("username", u.username);
        m.put("display_name", u.username);
        m.put("usergroupid", u.userGroupId);
        m.put("usertitle", "Member");
        m.put("profilepicture", "");
        return m;
    }

    /**
     * One unnamed.CommunityMemberResponse: "id", "dateline", "user", "role_id" and, for a viewer who
     * moderates, a plain member that may be blocked (no role changes are offered).
     */
    private static Map<String, Object> member(User u, long dateline, boolean viewerModerates) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("dateline", dateline);
        m.put("user", profile(u));
        m.put("role_id", Integer.parseInt(isModerator(u) ? MODERATOR : MEMBER));
        m.put("can_be_promoted_to_roles", new ArrayList<>());
        m.put("can_be_demoted_to_roles", new ArrayList<>());
        m.put("can_be_blocked", viewerModerates && !isModerator(u));
        return m;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** GET v3/communities/roles: a bare list of unnamed.CommunityRoleResponse. */
    Object roles(Request r) {
        return List.of(Map.of("id", MEMBER, "name", "Member"), Map.of("id", MODERATOR, "name", "Moderator"));
    }

    /**
     * GET v3/communities/{id}/community_members (query: q, role_ids comma-joined, page, limit): the
     * community's members whose names hold q and whose role is asked for (all when none is), as
     * unnamed.RoleSearchPage: the page and "role_ids", the roles its members hold.
     */
    Object members(Request r) throws ApiError {
        List<Object> list = new ArrayList<>();
        List<String> roleIds = new ArrayList<>();
        synchronized (data) {
            Community c = community(r);
            boolean moderates = isModerator(data.userForToken(r.token()));
            String asked = r.param("role_ids");
            List<String> wanted = asked == null || asked.isEmpty() ? List.of() : List.of(asked.split(","));
            for (User u : data.users.values()) {
                String role = isModerator(u) ? MODERATOR : MEMBER;
                if (u.joinedCommunities.contains(c.id) && matches(u, r.param("q"))
                        && (wanted.isEmpty() || wanted.contains(role))) {
                    list.add(member(u, u.joinDate, moderates));
                    if (!roleIds.contains(role)) {
                        roleIds.add(role);
                    }
                }
            }
        }
        Map<String, Object> body = SubscriptionEndpoints.page(r, list);
        body.put("role_ids", roleIds);
        return body;
    }

    /** GET .../community_join_requests (a moderator; query: q, page, limit): the waiting requests, oldest first. */
    Object joinRequests(Request r) throws ApiError {
        List<Object> list = new ArrayList<>();
        synchronized (data) {
            moderator(r);
            for (Map.Entry<String, Long> e : community(r).joinRequests.entrySet()) {
                User u = data.users.get(e.getKey());
                if (matches(u, r.param("q"))) {
                    list.add(member(u, e.getValue(), true));
                }
            }
        }
        return SubscriptionEndpoints.page(r, list);
    }

    /** POST .../community_join_requests (a moderator; user_id): the user's waiting request is approved. */
    Object approve(Request r) throws ApiError {
        synchronized (data) {
            moderator(r);
            Community c = community(r);
            User u = user(r.required("user_id"));
            if (c.joinRequests.remove(u.id) == null) {
                throw new ApiError(404, 404, u.username + " has not asked to join");
            }
            u.joinedCommunities.add(c.id);
        }
        return ok();
    }

    /** POST .../community_rejected_users (a moderator; user_id): the user's waiting request is rejected. */
    Object reject(Request r) throws ApiError {
        synchronized (data) {
            moderator(r);
            Community c = community(r);
            User u = user(r.required("user_id"));
            if (c.joinRequests.remove(u.id) == null) {
                throw new ApiError(404, 404, u.username + " has not asked to join");
            }
            c.rejectedUsers.put(u.id, ForumData.now());
        }
        return ok();
    }

    /**
     * GET .../community_rejected_users (a moderator; query: q, page, limit): the rejected users,
     * as PagedResponse of unnamed.ThreadPost ("id", "dateline", "user").
     */
    Object rejectedUsers(Request r) throws ApiError {
        List<Object> list = new ArrayList<>();
        synchronized (data) {
            moderator(r);
            for (Map.Entry<String, Long> e : community(r).rejectedUsers.entrySet()) {
                User u = data.users.get(e.getKey());
                if (matches(u, r.param("q"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", u.id);
                    m.put("dateline", e.getValue());
                    m.put("user", profile(u));
                    list.add(m);
                }
            }
        }
        return SubscriptionEndpoints.page(r, list);
    }

    /** DELETE .../community_rejected_users (a moderator; query: user_ids comma-joined): they may ask again. */
    Object removeRejected(Request r) throws ApiError {
        synchronized (data) {
            moderator(r);
            Community c = community(r);
            for (String id : r.required("user_ids").split(",")) {
                c.rejectedUsers.remove(id);
            }
        }
        return ok();
    }

    /**
     * GET v3/communities/{id}/blocklist (a moderator; query: q, page, limit): the blocked users as
     * PagedResponse of unnamed.LikeResponseItem ("dateline", "moderator", "reason", "user").
     */
    Object blocklist(Request r) throws ApiError {
        List<Object> list = new ArrayList<>();
        synchronized (data) {
            moderator(r);
            for (Map.Entry<String, ForumData.Block> e : community(r).blocked.entrySet()) {
                User u = data.users.get(e.getKey());
                if (matches(u, r.param("q"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("dateline", e.getValue().dateline);
                    m.put("moderator", profile(data.users.get(e.getValue().moderatorId)));
                    m.put("reason", e.getValue().reason);
                    m.put("user", profile(u));
                    list.add(m);
                }
            }
        }
        return SubscriptionEndpoints.page(r, list);
    }

    /**
     * POST v3/communities/{id}/blocklist (a moderator; JSON "user_ids", "reason"): each user is
     * blocked from the community and leaves it, with its waiting request; a moderator can't be
     * blocked (403). Answers unnamed.ApiResponse ("data") of unnamed.ActionStatus ("success").
     */
    Object block(Request r) throws ApiError {
        synchronized (data) {
            User moderator = moderator(r);
            Community c = community(r);
            String reason = r.required("reason");
            List<User> users = new ArrayList<>();
            for (String id : r.paramList("user_ids")) {
                User u = user(id);
                if (isModerator(u)) {
                    throw new ApiError(403, 403, "A moderator can't be blocked");
                }
                users.add(u);
            }
            if (users.isEmpty()) {
                throw new ApiError(400, 400, "user_ids is required").field("user_ids", "user_ids is required");
            }
            for (User u : users) {
                ForumData.Block b = new ForumData.Block();
                b.moderatorId = moderator.id;
                b.reason = reason;
                b.dateline = ForumData.now();
                c.blocked.put(u.id, b);
                u.joinedCommunities.remove(c.id);
                c.joinRequests.remove(u.id);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("success", true));
        return body;
    }

    /** DELETE v3/communities/{id}/blocklist/{userId} (a moderator): the block ends. Answers ActionResponse. */
    Object unblock(Request r) throws ApiError {
        synchronized (data) {
            moderator(r);
            if (community(r).blocked.remove(r.pathParams.get("userId")) == null) {
                throw new ApiError(404, 404, "The user is not blocked");
            }
        }
        return ok();
    }
}
