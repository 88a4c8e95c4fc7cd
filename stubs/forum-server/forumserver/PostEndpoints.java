// Stands in for the forum API server, which can't be had here: a post's own actions of the thread
// page (unnamed.ForumService): a member's notifications of a post's replies, and a moderator's pin,
// approval, deletion and undelete, kept on ForumData's posts and answered with the JSON names of the app's
// response classes (named above each method).
package forumserver;

import forumserver.ForumData.Post;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostEndpoints {
    private final ForumData data;

    public PostEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "posts/{postId}/subscribe", r -> notify(r, true));
        server.route("POST", "posts/{postId}/unsubscribe", r -> notify(r, false));
        server.route("POST", "posts/{postId}/pin", r -> pin(r, true));
        server.route("POST", "posts/{postId}/unpin", r -> pin(r, false));
        server.route("POST", "posts/actions/approve", r -> setVisible(r, 1, 0));
        server.route("POST", "posts/actions/unapprove", r -> setVisible(r, 0, 1));
        server.route("POST", "posts/actions/undelete", r -> setVisible(r, 1, 2));
        server.route("POST", "posts/actions/delete", r -> setVisible(r, 2, 1));
    }

    private User signedIn(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }

    private User moderator(Request r) throws ApiError {
        User user = signedIn(r);
        if (!MembershipEndpoints.isModerator(user)) {
            throw new ApiError(403, 403, "Only moderators may do this");
        }
        return user;
    }

    private Post post(Request r) throws ApiError {
        Post p = data.posts.get(r.pathParams.get("postId"));
        if (p == null) {
            throw new ApiError(404, 404, "Post not found: " + r.pathParams.get("postId"));
        }
        return p;
    }

    /** POST posts/{post_id}/subscribe and unsubscribe (signed in): answers ActionStatus ("success") under "data". */
    private Object notify(Request r, boolean on) throws ApiError {
        synchronized (data) {
            User user = signedIn(r);
            Post p = post(r);
            if (on) {
                p.notifiedUserIds.add(user.id);
            } else {
                p.notifiedUserIds.remove(user.id);
            }
        }
        return success();
    }

    /** POST posts/{post_id}/pin and unpin (a moderator): answers ActionStatus ("success") under "data". */
    private Object pin(Request r, boolean on) throws ApiError {
        synchronized (data) {
            User user = moderator(r);
            post(r).pinnedBy = on ? user.id : null;
        }
        return success();
    }

    /**
     * POST posts/actions/approve, unapprove, delete and undelete (a moderator; JSON body: post_ids, and
     * a reason to delete, not kept): the posts in the state the action starts from move to the new one,
     * a deleted post keeping who deleted it; answers PostIdsResponse
     * ("affected_post_ids") under "data".
     */
    private Object setVisible(Request r, int to, int from) throws ApiError {
        List<String> affected = new ArrayList<>();
        synchronized (data) {
            User moderator = moderator(r);
            for (String id : r.paramList("post_ids")) {
                Post p = data.posts.get(id);
                if (p != null && p.visible == from) {
                    p.visible = to;
                    p.deletedBy = to == 2 ? moderator.id : null;
                    affected.add(id);
                }
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("affected_post_ids", affected));
        return body;
    }

    private static Object success() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("success", true));
        return body;
    }
}
