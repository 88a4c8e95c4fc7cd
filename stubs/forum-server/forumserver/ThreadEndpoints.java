// Stands in for the forum API server, which can't be had here: the endpoints of reading a thread
// (issue 9), doing their work on ForumData and answering with the JSON names of the app's response
// classes (named above each method).
package forumserver;

import forumserver.ForumData.ForumThread;
import forumserver.ForumData.Post;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ThreadEndpoints {
    private final ForumData data;

    public ThreadEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "threads/{threadId}/last-post", this::lastPost);
        server.route("GET", "v1/user/quoted_posts", this::quotedPosts);
    }

    /**
     * GET v1/user/quoted_posts (query: page, limit; unnamed.QuotedPostsService): the posts of other
     * users that quote the signed-in user ("[quote=username;post id]", as PostQuoteFormatter writes
     * a quote), newest first, as unnamed.QuotedPostResponse under "data" with the page under
     * meta.pagination (unnamed.Pagination).
     */
    Object quotedPosts(Request r) throws ApiError {
        User user;
        synchronized (data) {
            user = data.userForToken(r.token());
        }
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        String marker = "[quote=" + user.username.toLowerCase(java.util.Locale.ROOT) + ";";
        List<Map<String, Object>> quoting = new ArrayList<>();
        synchronized (data) {
            List<Post> found = new ArrayList<>();
            for (Post p : data.posts.values()) {
                if (!p.userId.equals(user.id) && p.message.toLowerCase(java.util.Locale.ROOT).contains(marker)) {
                    found.add(p);
                }
            }
            found.sort((a, b) -> Long.compare(b.dateline, a.dateline));
            for (Post p : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
                ForumThread thread = data.threads.get(p.threadId);
                User poster = data.users.get(p.userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("thread_type", 1);
                m.put("thread_id", thread.id);
                m.put("title", thread.title);
                m.put("open", 1);
                m.put("sticky", 0);
                m.put("category_name", data.communities.get(thread.communityId).name);
                m.put("post_id", p.id);
                m.put("post_userid", poster.id);
                m.put("post_username", poster.username);
                m.put("display_name", poster.username);
                m.put("dateline", p.dateline);
                m.put("text", p.message);
                quoting.add(m);
            }
            Map<String, Object> pagination = new LinkedHashMap<>();
            int pages = Math.max(1, (found.size() + limit - 1) / limit);
            pagination.put("total", found.size());
            pagination.put("per_page", limit);
            pagination.put("current_page", page);
            pagination.put("total_pages", pages);
            pagination.put("last_page", pages);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", quoting);
            body.put("meta", Map.of("pagination", pagination));
            return body;
        }
    }

    /**
     * GET threads/{thread_id}/last-post (Next-API; unnamed.ForumService.getLastPost): the thread's
     * newest post as unnamed.PostResponse under "data" (post_id, post_userid, post_username,
     * dateline, text). The history's "go to last post" opens the thread at it.
     */
    Object lastPost(Request r) throws ApiError {
        String threadId = r.pathParams.get("threadId");
        synchronized (data) {
            ForumThread thread = data.threads.get(threadId);
            if (thread == null) {
                throw new ApiError(404, 404, "Thread not found: " + threadId);
            }
            Post last = null;
            for (Post p : data.posts.values()) {
                if (p.threadId.equals(threadId) && (last == null || p.dateline >= last.dateline)) {
                    last = p;
                }
            }
            User poster = data.users.get(last.userId);
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("post_id", last.id);
            post.put("post_userid", poster.id);
            post.put("post_username", poster.username);
            post.put("dateline", last.dateline);
            post.put("text", last.message);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", post);
            return body;
        }
    }
}
