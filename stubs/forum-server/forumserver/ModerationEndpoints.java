// Stands in for the forum API server's moderation endpoints, which can't be had here.
// A moderator (UserGroup 5 super moderator, 6 administrator, 7 moderator) deletes threads; the
// keys are those of the app's ThreadRepository.deleteThreads (JSON body) and ThreadModerationResponse.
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

    public ModerationEndpoints(ForumData data) {
        this.data = data;
    }

    public void register(ForumServer server) {
        server.route("POST", "threads/actions/delete", this::deleteThreads);
    }

    /**
     * POST threads/actions/delete (signed in as a moderator; JSON body: thread_ids, reason): the
     * threads leave every list. Answers ApiResponse2 of ThreadModerationResponse under "data":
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
}
