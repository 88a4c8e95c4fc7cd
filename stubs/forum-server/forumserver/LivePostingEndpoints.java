// Stands in for the forum API server's live posting endpoint, which can't be had here.
// Answers LivePostingResponse (data.live/archived of LivePostingData with PostResponse posts,
// meta.current_page/total_pages) from the threads and posts in ForumData.
package forumserver;

import forumserver.ForumData.ForumThread;
import forumserver.ForumData.Post;
import forumserver.ForumData.User;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LivePostingEndpoints {
    /** How many of a thread's latest posts one live posting carries. */
    private static final int POSTS_PER_THREAD = 3;

    private final ForumData data;

    public LivePostingEndpoints(ForumData data) {
        this.data = data;
    }

    public void register(ForumServer server) {
        server.route("GET", "v1/livepost", this::livePosts);
    }

    /**
     * GET v1/livepost?cursor&amp;limit&amp;filter: the threads with the latest posts first, each with
     * its latest posts (newest first). cursor is the page number (0 or 1 the first page); the
     * filter is LivePostingPresenter's mode: "post" the latest posts, "thread" each thread with its
     * first post only.
     */
    Object livePosts(Request r) {
        int page = Math.max(1, r.intParam("cursor", 1));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        boolean threadsOnly = "thread".equals(r.param("filter"));
        List<Map<String, Object>> live = new ArrayList<>();
        int totalPages;
        synchronized (data) {
            List<ForumThread> threads = data.threadsOfChannel("0");
            threads.sort(Comparator.comparingLong((ForumThread t) -> t.lastPostTime).reversed());
            totalPages = Math.max(1, (threads.size() + limit - 1) / limit);
            int from = Math.min(threads.size(), (page - 1) * limit);
            for (ForumThread t : threads.subList(from, Math.min(threads.size(), from + limit))) {
                List<Post> posts = new ArrayList<>();
                for (Post p : data.posts.values()) {
                    if (p.threadId.equals(t.id) && (!threadsOnly || p.id.equals(t.firstPostId))) {
                        posts.add(p);
                    }
                }
                posts.sort(Comparator.comparingLong((Post p) -> p.dateline).reversed());
                List<Map<String, Object>> postList = new ArrayList<>();
                for (Post p : posts.subList(0, Math.min(POSTS_PER_THREAD, posts.size()))) {
                    postList.add(post(p));
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", t.id);
                item.put("title", t.title);
                item.put("username", data.users.get(t.userId).username);
                item.put("locked", 0);
                item.put("has_video", 0);
                item.put("image_url", "");
                item.put("posts", postList);
                live.add(item);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, Object> lists = new LinkedHashMap<>();
        lists.put("live", live);
        lists.put("archived", new ArrayList<>());
        body.put("data", lists);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("current_page", String.valueOf(page));
        meta.put("total_pages", totalPages);
        body.put("meta", meta);
        return body;
    }

    private Map<String, Object> post(Post p) {
        User user = data.users.get(p.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("post_id", p.id);
        m.put("post_userid", user.id);
        m.put("post_username", user.username);
        m.put("display_name", user.username);
        m.put("dateline", p.dateline);
        m.put("pagetext", p.message);
        return m;
    }
}
