// Stands in for the forum API server, which can't be had here: the subscription endpoints
// (com.elbelia.core.data.api.SubscribeApi) of the subscribe list, doing their work on
// the signed-in user's joined communities and subscribed threads in ForumData and answering with
// the JSON names of the app's response classes (named above each method).
package forumserver;

import forumserver.ForumData.Community;
import forumserver.ForumData.ForumThread;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionEndpoints {
    private final ForumData data;
    private final Endpoints items;

    public SubscriptionEndpoints(ForumData data, Endpoints items) {
        this.data = data;
        this.items = items;
    }

    void register(ForumServer server) {
        server.route("POST", "subscribe/forum/{categoryId}", this::joinCommunity);
        // leaving a community (UserRepositoryImpl.leaveCommunity sends UserApi.cancelCommunityJoinRequest)
        server.route("DELETE", "v3/users/community_join_requests", this::leaveCommunity);
        server.route("POST", "subscribe/thread/{threadId}", this::subscribeThread);
        server.route("DELETE", "subscribe/thread/{threadId}", this::unsubscribeThread);
        server.route("DELETE", "subscribe/forum/{categoryId}", this::unsubscribeCommunity);
        server.route("GET", "v1/user/subscription/forums", this::joinedCommunities);
        server.route("GET", "v3/users/thread_subscriptions", this::subscribedThreads);
    }

    private User signedIn(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }

    /**
     * POST subscribe/forum/{categoryId}: the user joins the community; a restricted one ("type" "1")
     * keeps a join request for its moderators (MembershipEndpoints) instead, a user it rejected
     * stays rejected and one it blocked is refused (403). Answers ActionResponse ("result") and
     * MembershipStatusResponse ("status": CommunityMembershipStatus 1 JOINED, 2 WAITING_APPROVAL,
     * 3 REJECTED).
     */
    Object joinCommunity(Request r) throws ApiError {
        String communityId = r.pathParams.get("categoryId");
        int status = 1;
        synchronized (data) {
            User user = signedIn(r);
            Community c = data.communities.get(communityId);
            if (c == null) {
                throw new ApiError(404, 404, "Community not found: " + communityId);
            }
            if (c.blocked.containsKey(user.id)) {
                throw new ApiError(403, 403, "You are blocked from this community");
            }
            if (user.joinedCommunities.contains(communityId)) {
                status = 1;
            } else if (c.rejectedUsers.containsKey(user.id)) {
                status = 3;
            } else if ("1".equals(c.type) && !MembershipEndpoints.isModerator(user)) {
                c.joinRequests.putIfAbsent(user.id, ForumData.now());
                status = 2;
            } else {
                user.joinedCommunities.add(communityId);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        m.put("status", status);
        return m;
    }

    /**
     * DELETE v3/users/community_join_requests (query: community_id): the user leaves the community,
     * or withdraws a waiting join request. Answers ActionResponse ("result").
     */
    Object leaveCommunity(Request r) throws ApiError {
        String communityId = r.param("community_id");
        synchronized (data) {
            User user = signedIn(r);
            if (communityId == null || data.communities.get(communityId) == null) {
                throw new ApiError(404, 404, "Community not found: " + communityId);
            }
            user.joinedCommunities.remove(communityId);
            data.communities.get(communityId).joinRequests.remove(user.id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** POST subscribe/thread/{threadId} (query: term): the user subscribes to the thread. Answers ActionResponse. */
    Object subscribeThread(Request r) throws ApiError {
        String threadId = r.pathParams.get("threadId");
        synchronized (data) {
            User user = signedIn(r);
            if (data.threads.get(threadId) == null) {
                throw new ApiError(404, 404, "Thread not found: " + threadId);
            }
            user.subscribedThreads.putIfAbsent(threadId, ForumData.now());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** DELETE subscribe/thread/{threadId} (query: term): the user's subscription to the thread ends. Answers ActionResponse. */
    Object unsubscribeThread(Request r) throws ApiError {
        String threadId = r.pathParams.get("threadId");
        synchronized (data) {
            User user = signedIn(r);
            if (user.subscribedThreads.remove(threadId) == null) {
                throw new ApiError(404, 404, "You are not subscribed to this thread");
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** DELETE subscribe/forum/{categoryId}: the user leaves the community. Answers ActionResponse. */
    Object unsubscribeCommunity(Request r) throws ApiError {
        String communityId = r.pathParams.get("categoryId");
        synchronized (data) {
            User user = signedIn(r);
            if (!user.joinedCommunities.remove(communityId)) {
                throw new ApiError(404, 404, "You have not joined this community");
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /**
     * GET v1/user/subscription/forums (query: page, limit): the communities the user joined, as
     * PagedResponse of unnamed.ChannelResponse ("community": CategoryResponse, "live_chat").
     */
    Object joinedCommunities(Request r) throws ApiError {
        List<Object> all = new ArrayList<>();
        synchronized (data) {
            for (String id : signedIn(r).joinedCommunities) {
                Community c = data.communities.get(id);
                Map<String, Object> community = items.communityItem(c, data.threadsOf(id).size());
                community.put("is_subscribed", true);
                community.put("membership_status", 1);
                Map<String, Object> liveChat = new LinkedHashMap<>();
                liveChat.put("is_enabled", false);
                liveChat.put("notification_enabled", false);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("community", community);
                m.put("live_chat", liveChat);
                all.add(m);
            }
        }
        return page(r, all);
    }

    /**
     * GET v3/users/thread_subscriptions (query: page, limit, sort): the threads the user subscribed
     * to, newest subscription first, as PagedResponse of unnamed.SubscribedThread ("a": thread id,
     * "b": time subscribed, "c": the thread).
     */
    Object subscribedThreads(Request r) throws ApiError {
        List<Object> all = new ArrayList<>();
        synchronized (data) {
            List<Map.Entry<String, Long>> subscriptions = new ArrayList<>(signedIn(r).subscribedThreads.entrySet());
            subscriptions.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (Map.Entry<String, Long> e : subscriptions) {
                ForumThread t = data.threads.get(e.getKey());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("a", t.id);
                m.put("b", e.getValue());
                m.put("c", cachedThread(t));
                all.add(m);
            }
        }
        return page(r, all);
    }

    /**
     * The thread in the Gson names of unnamed.Thread (a cache format: "a" id, "b" title, "c" created,
     * "d" views, "e" replies, "f" type, "g" first post, "h" last post, "j" short URL, "k" open, "l" community),
     * with the first post (com.elbelia.forum.model.Post: "a" id, "c" created, "d" poster) and its
     * poster (com.elbelia.forum.model.User: "a" id, "b" username, "d" display name) and community
     * (com.elbelia.forum.model.Category: "b" id, "c" name, "d" icon, "r" channel id).
     */
    Map<String, Object> cachedThread(ForumThread t) {
        User author = data.users.get(t.userId);
        Community c = data.communities.get(t.communityId);
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("a", author.id);
        poster.put("b", author.username);
        poster.put("d", author.username);
        Map<String, Object> firstPost = new LinkedHashMap<>();
        firstPost.put("a", t.firstPostId);
        firstPost.put("c", t.dateline);
        firstPost.put("d", poster);
        Map<String, Object> community = new LinkedHashMap<>();
        community.put("b", c.id);
        community.put("c", c.name);
        community.put("d", Map.of("a", "")); // its icon (com.elbelia.forum.model.Image: "a" url); none here
        community.put("r", c.channelId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("a", t.id);
        m.put("b", t.title);
        m.put("c", t.dateline);
        m.put("d", t.views);
        m.put("e", t.replyCount);
        m.put("f", t.kind()); // ThreadType's code, as the thread lists give it (20 opens the marketplace page)
        m.put("g", firstPost);
        ForumData.Post last = null;
        for (ForumData.Post p : data.posts.values()) {
            if (p.threadId.equals(t.id) && (last == null || p.dateline > last.dateline)) {
                last = p;
            }
        }
        if (last != null) {
            // "h" the last post (the list shows when it was made), with its poster
            User lastAuthor = data.users.get(last.userId);
            Map<String, Object> lastPoster = new LinkedHashMap<>();
            lastPoster.put("a", lastAuthor.id);
            lastPoster.put("b", lastAuthor.username);
            lastPoster.put("d", lastAuthor.username);
            Map<String, Object> lastPost = new LinkedHashMap<>();
            lastPost.put("a", last.id);
            lastPost.put("c", last.dateline);
            lastPost.put("d", lastPoster);
            m.put("h", lastPost);
        }
        m.put("j", data.link(t));
        m.put("k", true);
        m.put("l", community);
        return m;
    }

    /** One page of the list under "data", with meta.pagination (unnamed.Pagination). */
    static Map<String, Object> page(Request r, List<Object> all) {
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        int pages = (all.size() + limit - 1) / limit;
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", all.size());
        pagination.put("per_page", limit);
        pagination.put("current_page", page);
        pagination.put("total_pages", pages);
        pagination.put("next_page", page < pages ? page + 1 : 0);
        pagination.put("last_page", pages);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("pagination", pagination);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        body.put("meta", meta);
        return body;
    }
}
