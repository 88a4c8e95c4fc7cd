// Stands in for the forum API server, which can't be had here: the endpoints of reading a thread,
// doing their work on ForumData and answering with the JSON names of the app's response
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
    private final Endpoints endpoints;

    public ThreadEndpoints(ForumData data, Endpoints endpoints) {
        this.data = data;
        this.endpoints = endpoints;
    }

    void register(ForumServer server) {
        server.route("GET", "threads/{threadId}", this::thread);
        server.route("GET", "threads", this::threadOfPost);
        server.route("GET", "threads/{threadId}/posts", this::threadPosts);
        server.route("GET", "threads/{threadId}/pinned-posts", this::pinnedPosts);
        server.route("GET", "posts/{postId}", this::post);
        server.route("GET", "posts/{postId}/replies", this::replies);
        server.route("POST", "v1/forum_post", this::reply);
        server.route("POST", "v1/forum_post/{postId}/edit", this::editPost);
        server.route("GET", "threads/{threadId}/last-post", this::lastPost);
        server.route("GET", "v1/user/quoted_posts", this::quotedPosts);
        server.route("GET", "mypost/{userId}", this::userPosts);
        server.route("GET", "users/{userId}/threads", this::userThreads);
        server.route("POST", "v3/threads/{threadId}/tag_suggestions", this::suggestTags);
        server.route("POST", "v1/thread/{threadId}/rate", this::rate);
    }

    /**
     * POST v1/thread/{threadId}/rate (form: rate; ForumThreadApi.rateThread): a signed-in member rates
     * a thread from one to five stars; rating it again replaces the member's rating. Answers
     * unnamed.ActionResponse (result "success").
     */
    Object rate(Request r) throws ApiError {
        int rate = r.intParam("rate", 0);
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            ForumThread thread = data.threads.get(r.pathParams.get("threadId"));
            if (thread == null || thread.deleted) {
                throw new ApiError(404, 404, "Thread not found");
            }
            if (rate < 1 || rate > 5) {
                throw new ApiError(400, 400, "Rating must be from 1 to 5 stars").field("rate", "range");
            }
            thread.ratings.put(user.id, rate);
            return Map.of("result", "success");
        }
    }

    /**
     * GET mypost/{userId} (query: page, limit; unnamed.PostApi.getMyPosts): the user's posts in
     * threads that are not deleted, newest first, as unnamed.MyPostResponse under "data" with the
     * page under meta.pagination. An unknown user is error 113.
     */
    Object userPosts(Request r) throws ApiError {
        String userId = r.pathParams.get("userId");
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        synchronized (data) {
            if (!data.users.containsKey(userId)) {
                throw new ApiError(404, 113, "User not found");
            }
            List<Post> found = new ArrayList<>();
            for (Post p : data.posts.values()) {
                ForumThread t = data.threads.get(p.threadId);
                if (p.userId.equals(userId) && t != null && !t.deleted) {
                    found.add(p);
                }
            }
            found.sort((a, b) -> Long.compare(b.dateline, a.dateline));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Post p : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
                ForumThread thread = data.threads.get(p.threadId);
                User poster = data.users.get(p.userId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("thread_type", 1);
                m.put("forum_id", thread.communityId);
                m.put("forum_title", data.communities.get(thread.communityId).name);
                m.put("post_id", p.id);
                m.put("title", thread.title);
                m.put("dateline", p.dateline);
                m.put("text", p.message);
                m.put("decoded", p.message);
                m.put("pagetext_noquote", p.message);
                m.put("visible", 1);
                m.put("open", 1);
                m.put("sticky", 0);
                m.put("display_name", poster.username);
                m.put("post_username", poster.username);
                m.put("post_userid", poster.id);
                items.add(m);
            }
            Map<String, Object> pagination = new LinkedHashMap<>();
            int pages = Math.max(1, (found.size() + limit - 1) / limit);
            pagination.put("total", found.size());
            pagination.put("per_page", limit);
            pagination.put("current_page", page);
            pagination.put("total_pages", pages);
            pagination.put("next_page", page < pages ? page + 1 : 0);
            pagination.put("last_page", pages);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", items);
            body.put("meta", Map.of("pagination", pagination));
            return body;
        }
    }

    /**
     * GET users/{userId}/threads (Next-API; query: page, limit, sort: newest, oldest or popular, the
     * most viewed; unnamed.PostApi.getUserThreads): the threads the user started that are not
     * deleted, as unnamed.ForumThreadResponse under "data" with unnamed.PaginationResponse (limit,
     * page, total) under "meta". An unknown user is error 113.
     */
    Object userThreads(Request r) throws ApiError {
        String userId = r.pathParams.get("userId");
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        String sort = r.param("sort") == null ? "newest" : r.param("sort");
        synchronized (data) {
            if (!data.users.containsKey(userId)) {
                throw new ApiError(404, 113, "User not found");
            }
            List<ForumThread> found = new ArrayList<>();
            for (ForumThread t : data.threads.values()) {
                if (t.userId.equals(userId) && !t.deleted) {
                    found.add(t);
                }
            }
            java.util.Comparator<ForumThread> newest = (a, b) -> Long.compare(b.dateline, a.dateline);
            found.sort("oldest".equals(sort) ? newest.reversed()
                    : "popular".equals(sort) ? (a, b) -> Long.compare(b.views, a.views) : newest);
            List<Map<String, Object>> items = new ArrayList<>();
            for (ForumThread t : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
                items.add(endpoints.threadResponse(t));
            }
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("limit", limit);
            meta.put("page", page);
            meta.put("total", found.size());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", items);
            body.put("meta", meta);
            return body;
        }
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

    /**
     * GET threads/{thread_id} (Next-API; unnamed.ForumService.getThread): the thread as
     * unnamed.ForumThreadResponse under "data" (the same form as the thread lists'), an event thread's
     * with its "event" (as GET event-threads gives it).
     */
    Object thread(Request r) throws ApiError {
        synchronized (data) {
            ForumThread thread = threadOf(r);
            Map<String, Object> answer = endpoints.threadResponse(thread);
            Map<String, Object> event = endpoints.events.eventOf(thread.id);
            if (event != null) {
                answer.put("event", event);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", answer);
            return body;
        }
    }

    /**
     * GET threads (Next-API; query: post_id; unnamed.ForumService.getThreadsByPost): the thread that
     * holds the post, as unnamed.ForumThreadResponse under "data". A post link and a quoted post open
     * the thread page through it.
     */
    Object threadOfPost(Request r) throws ApiError {
        String postId = r.required("post_id");
        synchronized (data) {
            Post post = data.posts.get(postId);
            ForumThread thread = post == null ? null : data.threads.get(post.threadId);
            if (thread == null) {
                throw new ApiError(404, 404, "Post not found: " + postId).asErrorObject();
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", endpoints.threadResponse(thread));
            return body;
        }
    }

    /**
     * GET threads/{thread_id}/posts (Next-API; query: page, limit, sort: newest, else oldest;
     * unnamed.ForumService.getThreadPosts): one page of the thread's posts, oldest first, the first post holding the thread's message, as
     * unnamed.PostResponse under "data" (the text as BBCode, plain and HTML in "content", and as BBCode
 * without the posts it quotes), with
     * unnamed.PaginationResponse (limit, page, total) under "meta".
     */
    Object threadPosts(Request r) throws ApiError {
        synchronized (data) {
            ForumThread thread = threadOf(r);
            List<Post> posts = new ArrayList<>();
            for (Post p : data.posts.values()) {
                if (p.threadId.equals(thread.id) && p.parentId == null) {
                    posts.add(p);
                }
            }
            posts.sort((a, b) -> a.dateline != b.dateline ? Long.compare(a.dateline, b.dateline)
                    : Long.compare(Long.parseLong(a.id), Long.parseLong(b.id)));
            return postPage(r, posts);
        }
    }

    /**
     * GET threads/{thread_id}/pinned-posts (Next-API; unnamed.ForumService.getPinnedPosts): the thread's posts
     * that a moderator pinned, as unnamed.PostResponse under "data".
     */
    Object pinnedPosts(Request r) throws ApiError {
        synchronized (data) {
            ForumThread thread = threadOf(r);
            User viewer = data.userForToken(r.token());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Post p : data.posts.values()) {
                if (p.threadId.equals(thread.id) && p.pinnedBy != null) {
                    list.add(postResponse(p, thread, viewer));
                }
            }
            return new LinkedHashMap<>(Map.of("data", list));
        }
    }

    /**
     * One page (query: page, limit) of posts in their order, reversed for sort=newest, as
     * unnamed.PostResponse under "data" with unnamed.PaginationResponse (limit, page, total) under "meta".
     */
    private Map<String, Object> postPage(Request r, List<Post> posts) {
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        if ("newest".equals(r.param("sort"))) {
            java.util.Collections.reverse(posts);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        User viewer = data.userForToken(r.token());
        for (Post p : posts.subList(Math.min(posts.size(), (page - 1) * limit), Math.min(posts.size(), page * limit))) {
            list.add(postResponse(p, data.threads.get(p.threadId), viewer));
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("limit", limit);
        meta.put("page", page);
        meta.put("total", posts.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        body.put("meta", meta);
        return body;
    }

    /**
     * GET posts/{post_id} (Next-API; unnamed.ForumService.getPost): the post as unnamed.PostResponse
     * under "data"; an unknown post is error 404.
     */
    Object post(Request r) throws ApiError {
        synchronized (data) {
            Post post = postOf(r);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", postResponse(post, data.threads.get(post.threadId), data.userForToken(r.token())));
            return body;
        }
    }

    /**
     * GET posts/{post_id}/replies (Next-API; query: page, limit, sort: newest, else oldest;
     * unnamed.ForumService.getReplies): one page of the post's nested comments (replies sent with its
     * id as parent_post), oldest first, as unnamed.PostResponse under "data" with
     * unnamed.PaginationResponse (limit, page, total) under "meta".
     */
    Object replies(Request r) throws ApiError {
        synchronized (data) {
            Post parent = postOf(r);
            List<Post> replies = new ArrayList<>();
            for (Post p : data.posts.values()) {
                if (parent.id.equals(p.parentId)) {
                    replies.add(p);
                }
            }
            replies.sort((a, b) -> Long.compare(Long.parseLong(a.id), Long.parseLong(b.id)));
            return postPage(r, replies);
        }
    }

    /**
     * POST v1/forum_post (form: thread_id, title, message, parent_post; unnamed.ForumService.createReply):
     * the signed-in user's reply, added as the thread's newest post, or, with parent_post, as a nested
     * comment of that post of the thread (not among the thread's posts but its replies); answers
     * unnamed.CreatePostResponse (thread_id, post_id).
     */
    Object reply(Request r) throws ApiError {
        String message = r.required("message").trim();
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            ForumThread thread = data.threads.get(r.required("thread_id"));
            if (thread == null) {
                throw new ApiError(404, 404, "Thread not found: " + r.param("thread_id")).field("thread_id", "not found");
            }
            if (message.length() < data.messageMin || message.length() > data.messageMax) {
                throw new ApiError(400, 400, "Message must have " + data.messageMin + " to " + data.messageMax + " characters")
                        .field("message", "length");
            }
            Post parent = r.param("parent_post") == null ? null : data.posts.get(r.param("parent_post"));
            if (parent != null && !parent.threadId.equals(thread.id)) {
                throw new ApiError(400, 400, "The post answered is not in this thread").field("parent_post", "not in thread");
            }
            Post post = data.addReply(thread, user, message, Math.max(ForumData.now(), thread.lastPostTime));
            post.parentId = parent == null ? null : parent.id;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("result", "success");
            body.put("thread_id", thread.id);
            body.put("post_id", post.id);
            return body;
        }
    }

    /**
     * POST v3/threads/{threadId}/tag_suggestions (query: tag_suggestions, the tags joined with commas;
     * unnamed.ForumService.getTagSuggestions): a signed-in member's tags for a thread, checked as a new
     * thread's tags are (at most ForumData.maxTags, blanks and repeats dropped). The thread then shows
     * them (a guess: the tree does not say whether a suggestion waits for the starter or a moderator).
     * Answers unnamed.TagSuggestionsResponse: displayed_thread_tags, the tags the thread shows.
     */
    Object suggestTags(Request r) throws ApiError {
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            ForumThread thread = data.threads.get(r.pathParams.get("threadId"));
            if (thread == null || thread.deleted) {
                throw new ApiError(404, 404, "Thread not found: " + r.pathParams.get("threadId"));
            }
            List<String> tags = new ArrayList<>();
            String given = r.param("tag_suggestions");
            for (String tag : (given == null ? "" : given).split(",")) {
                String t = tag.trim();
                if (!t.isEmpty() && !tags.contains(t)) {
                    tags.add(t);
                }
            }
            if (tags.size() > data.maxTags) {
                throw new ApiError(400, 400, "A thread can have at most " + data.maxTags + " tags")
                        .field("tag_suggestions", "too many");
            }
            thread.tags.clear();
            thread.tags.addAll(tags);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("displayed_thread_tags", new ArrayList<>(thread.tags));
            return body;
        }
    }

    /**
     * POST v1/forum_post/{postId}/edit (form: title, message, reason; unnamed.ForumService.editPost):
     * the signed-in member's own post takes the new message (a thread's opening post also the new
     * title, when one is given); another member's post is refused. Answers unnamed.ActionResponse
     * (result).
     */
    Object editPost(Request r) throws ApiError {
        String message = r.required("message").trim();
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            String postId = r.pathParams.get("postId");
            Post post = data.posts.get(postId);
            if (post == null) {
                throw new ApiError(404, 404, "Post not found: " + postId);
            }
            if (!post.userId.equals(user.id)) {
                throw new ApiError(403, 403, "You can only edit your own posts");
            }
            if (message.length() < data.messageMin || message.length() > data.messageMax) {
                throw new ApiError(400, 400, "Message must have " + data.messageMin + " to " + data.messageMax + " characters")
                        .field("message", "length");
            }
            post.message = message;
            ForumThread thread = data.threads.get(post.threadId);
            if (thread != null && post.id.equals(thread.firstPostId)) {
                thread.message = message;
                String title = r.param("title");
                if (title != null && !title.trim().isEmpty()) {
                    thread.title = title.trim();
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("result", "success");
            return body;
        }
    }

    /** One post as unnamed.PostResponse (the text as BBCode, plain and HTML in "content"), as the viewer reads it. */
    private Map<String, Object> postResponse(Post p, ForumThread thread, User viewer) {
        User poster = data.users.get(p.userId);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("bbcode", p.message);
        content.put("plain", p.message);
        content.put("html", WriteEndpoints.toHtml(p.message));
        content.put("bbcode_without_quote", p.message.replaceAll("(?s)\\[quote[^\\]]*\\].*?\\[/quote\\]\\s*", ""));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("post_id", p.id);
        m.put("post_userid", poster.id);
        m.put("post_username", poster.username);
        m.put("display_name", poster.username);
        m.put("usertitle", "Member");
        m.put("profilepicture", "");
        m.put("dateline", p.dateline);
        m.put("title", p.id.equals(thread.firstPostId) ? thread.title : "");
        m.put("content", content);
        m.put("text", p.message);
        m.put("notification", viewer != null && p.notifiedUserIds.contains(viewer.id) ? 1 : 0);
        m.put("moderated", p.visible == 0 ? 1 : 0);
        if (p.deletedBy != null) {
            User by = data.users.get(p.deletedBy);
            m.put("deleted", Map.of("user", Map.of("id", by.id, "username", by.username, "display_name", by.username)));
        }
        m.put("total_comment", data.posts.values().stream().filter(x -> p.id.equals(x.parentId)).count());
        if (p.pinnedBy != null) {
            m.put("pinned_by", Map.of("id", p.pinnedBy, "display_name", data.users.get(p.pinnedBy).username));
        }
        return m;
    }

    private Post postOf(Request r) throws ApiError {
        Post post = data.posts.get(r.pathParams.get("postId"));
        if (post == null) {
            throw new ApiError(404, 404, "Post not found: " + r.pathParams.get("postId")).asErrorObject();
        }
        return post;
    }

    private ForumThread threadOf(Request r) throws ApiError {
        String threadId = r.pathParams.get("threadId");
        ForumThread thread = data.threads.get(threadId);
        if (thread == null) {
            throw new ApiError(404, 404, "Thread not found: " + threadId).asErrorObject();
        }
        return thread;
    }
}
