// Stands in for the forum API server's moderation endpoints, which can't be had here.
// A moderator (UserGroup 5 super moderator, 6 administrator, 7 moderator) deletes threads; the
// keys are those of the app's ThreadRepository.deleteThreads (JSON body) and ThreadModerationResponse.
// Each delete is kept in its community's moderation log (v3/communities/{id}/moderation_logs), in
// the field names of the app's ModerationLog (the action as ModerationAction's constant name, a guess)
// with the moderator in User's short keys. A moderator also bans users (v3/punitions/bans, the app's
// PunishmentService) for one of the duration options the server offers ("<unit>_<amount>": D days,
// M months, Y years, P_0 permanent; which ones are offered is a guess).
package forumserver;

import forumserver.ForumData.ForumThread;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModerationEndpoints {
    private final ForumData data;
    private int nextModerationId = 1;
    /** The moderation log, oldest first: one entry an action on one thread. */
    private final List<LogEntry> log = new ArrayList<>();

    private static final class LogEntry {
        String id;
        String communityId;
        String moderatorId;
        String action;
        String threadTitle;
        long timestamp;
    }

    public ModerationEndpoints(ForumData data) {
        this.data = data;
    }

    public void register(ForumServer server) {
        server.route("POST", "threads/actions/delete", this::deleteThreads);
        server.route("GET", "v3/communities/{communityId}/moderation_logs", this::moderationLogs);
        server.route("GET", "v3/punitions/bans/duration_options", this::banDurationOptions);
        server.route("POST", "v3/punitions/bans", this::ban);
    }

    private static final String DEFAULT_BAN = "D_3";
    private static final String PERMANENT_BAN = "P_0";
    private static final List<String> OTHER_BANS = List.of("D_1", "D_7", "M_1", "M_6", "Y_1");

    /** GET v3/punitions/bans/duration_options: default_option, permanent_option, other_options. */
    Object banDurationOptions(Request r) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("default_option", DEFAULT_BAN);
        body.put("permanent_option", PERMANENT_BAN);
        body.put("other_options", OTHER_BANS);
        return body;
    }

    /**
     * POST v3/punitions/bans (signed in as a moderator; form: users, the user ids comma-joined,
     * duration_option, one of the offered options, and reason): each user keeps the ban. Answers
     * ActionResponse's result "success".
     */
    Object ban(Request r) throws ApiError {
        String users = r.param("users");
        String duration = r.param("duration_option");
        String reason = r.param("reason");
        synchronized (data) {
            User moderator = data.userForToken(r.token());
            if (moderator == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            if (!List.of("5", "6", "7").contains(moderator.userGroupId)) {
                throw new ApiError(403, 403, "Only moderators may ban users");
            }
            if (reason == null || reason.trim().isEmpty()) {
                throw new ApiError(400, 400, "A reason is required").field("reason", "required");
            }
            if (duration == null || !(DEFAULT_BAN.equals(duration) || PERMANENT_BAN.equals(duration)
                    || OTHER_BANS.contains(duration))) {
                throw new ApiError(400, 400, "Unknown duration option").field("duration_option", "invalid");
            }
            if (users == null || users.trim().isEmpty()) {
                throw new ApiError(400, 400, "No user given").field("users", "required");
            }
            List<User> banned = new ArrayList<>();
            for (String id : users.split(",")) {
                User u = data.users.get(id.trim());
                if (u == null) {
                    throw new ApiError(404, 113, "User not found: " + id);
                }
                banned.add(u);
            }
            for (User u : banned) {
                u.banDuration = duration;
                u.banReason = reason;
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "success");
        return body;
    }

    /**
     * POST threads/actions/delete (signed in as a moderator; JSON body: thread_ids, reason): the
     * threads leave every list. Answers ApiResponse of ThreadModerationResponse under "data":
     * affected_thread_ids, moderation_id, moderation_state.
     */
    Object deleteThreads(Request r) throws ApiError {
        List<String> ids = r.paramList("thread_ids");
        String reason = r.param("reason");
        List<String> affected = new ArrayList<>();
        int moderationId;
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            if (!List.of("5", "6", "7").contains(user.userGroupId)) {
                throw new ApiError(403, 403, "Only moderators may delete threads");
            }
            if (reason == null || reason.trim().isEmpty()) {
                throw new ApiError(400, 400, "A reason is required").field("reason", "required");
            }
            if (ids.isEmpty()) {
                throw new ApiError(400, 400, "No thread given").field("thread_ids", "required");
            }
            for (String id : ids) {
                ForumThread t = data.threads.get(id);
                if (t == null) {
                    throw new ApiError(404, 404, "Thread not found: " + id);
                }
            }
            for (String id : ids) {
                ForumThread t = data.threads.get(id);
                if (!t.deleted) {
                    t.deleted = true;
                    affected.add(id);
                    LogEntry e = new LogEntry();
                    e.id = String.valueOf(log.size() + 1);
                    e.communityId = t.communityId;
                    e.moderatorId = user.id;
                    e.action = "DELETE_THREAD";
                    e.threadTitle = t.title;
                    e.timestamp = ForumData.now();
                    log.add(e);
                }
            }
            moderationId = nextModerationId++;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("affected_thread_ids", affected);
        result.put("moderation_id", String.valueOf(moderationId));
        result.put("moderation_state", "deleted");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", result);
        return body;
    }

    /**
     * GET v3/communities/{communityId}/moderation_logs (query: moderators, the moderators' user ids
     * comma-joined, none for all; sort asc or desc by time, newest first when not given; page from 1,
     * limit): a PagedResponse of ModerationLog under "data" with meta.pagination.
     */
    Object moderationLogs(Request r) {
        String communityId = r.pathParams.get("communityId");
        String moderators = r.param("moderators");
        List<String> only = moderators == null || moderators.isEmpty() ? List.of() : List.of(moderators.split(","));
        int page = Math.max(1, r.intParam("page", 1));
        int limit = r.intParam("limit", 20);
        if (limit <= 0) {
            limit = 20;
        }
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (data) {
            for (LogEntry e : log) {
                if (!e.communityId.equals(communityId) || (!only.isEmpty() && !only.contains(e.moderatorId))) {
                    continue;
                }
                User m = data.users.get(e.moderatorId);
                Map<String, Object> moderator = new LinkedHashMap<>();
                moderator.put("a", m.id);
                moderator.put("b", m.username);
                moderator.put("d", m.username);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", e.id);
                item.put("timestamp", e.timestamp);
                item.put("threadTitle", e.threadTitle);
                item.put("actionType", e.action);
                item.put("moderator", moderator);
                all.add(item);
            }
        }
        if (!"asc".equals(r.param("sort"))) {
            java.util.Collections.reverse(all);
        }
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        int pages = (all.size() + limit - 1) / limit;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("total", all.size());
        p.put("per_page", limit);
        p.put("current_page", page);
        p.put("total_pages", pages);
        p.put("next_page", page < pages ? page + 1 : 0);
        p.put("last_page", pages);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("pagination", p);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", new ArrayList<>(all.subList(from, to)));
        body.put("meta", meta);
        return body;
    }
}
