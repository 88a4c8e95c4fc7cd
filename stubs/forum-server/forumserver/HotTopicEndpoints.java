// Stands in for the forum API server's hot-topic endpoints, which can't be had here.
// The hot topics are kept in memory here; paths and keys are those of the app's ApiClient and its
// response classes (HotTopicItemResponse, AvatarBorderResult with CursorMeta; a topic's detail in
// the field names of unnamed.HotTopicDetail, its threads in the models' cache keys). Each topic's
// thumbnail is a placeholder picture drawn here, plain in the topic's own colour.
package forumserver;

import forumserver.ForumData.ForumThread;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HotTopicEndpoints {

    /** A hot topic: status as HotTopicStatus numbers, 1 active, 2 inactive, 3 draft. */
    public static final class Topic {
        final String id;
        final String name;
        final String slug;
        final int status;
        /** The topic gathers the threads that carry one of these tags. */
        final List<String> tags;
        /** Its thumbnail's colour. */
        final int color;

        Topic(String id, String name, String slug, int status, List<String> tags, int color) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.status = status;
            this.tags = tags;
            this.color = color;
        }
    }

    private final List<Topic> topics = new ArrayList<>();
    private final ForumData data;
    private final SubscriptionEndpoints threads;
    private ForumServer server;

    public HotTopicEndpoints(ForumData data, SubscriptionEndpoints threads) {
        this.data = data;
        this.threads = threads;
        topics.add(new Topic("1", "Weekend Floods", "weekend-floods", 1, List.of("weather"), 0x1E88E5));
        topics.add(new Topic("2", "Laptops for Coding", "laptops-for-coding", 1, List.of("laptop"), 0xE53935));
        topics.add(new Topic("3", "Election Night 2024", "election-night-2024", 2, List.of("election"), 0x43A047));
        topics.add(new Topic("4", "New Year Draft", "new-year-draft", 3, List.of(), 0xFB8C00));
    }

    public void register(ForumServer server) {
        this.server = server;
        server.route("GET", "hot_topic/thumbnail/{id}", this::thumbnail);
        server.route("GET", "v1/hot_topics", this::hotTopics);
        server.route("GET", "v1/hot_topic_detail/{slug}", this::hotTopicDetail);
    }

    /**
     * GET v1/hot_topic_detail/{slug} (query: cursor, limit): a published topic with a page of its
     * threads (those carrying one of its tags, newest first; deleted ones left out) and the other
     * published topics. cursor is the index of the page's first thread; "cursor" in the answer the
     * next page's, absent on the last. An unknown or draft topic is 404.
     */
    Object hotTopicDetail(Request r) throws ApiError {
        Topic topic = null;
        for (Topic t : topics) {
            if (t.slug.equals(r.pathParams.get("slug")) && t.status != 3) {
                topic = t;
            }
        }
        if (topic == null) {
            throw new ApiError(404, 404, "Hot topic not found");
        }
        List<ForumThread> found = new ArrayList<>();
        synchronized (data) {
            for (ForumThread t : data.threads.values()) {
                if (!t.deleted && t.tags.stream().anyMatch(topic.tags::contains)) {
                    found.add(t);
                }
            }
            found.sort((a, b) -> Long.compare(b.dateline, a.dateline));
        }
        int from = Math.min(found.size(), Math.max(0, r.intParam("cursor", 0)));
        int to = Math.min(found.size(), from + Math.max(1, r.intParam("limit", 20)));
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (data) {
            for (ForumThread t : found.subList(from, to)) {
                page.add(Map.of("a", threads.cachedThread(t))); // ThreadWrapper: the thread under "a"
            }
        }
        List<Map<String, Object>> others = new ArrayList<>();
        for (Topic t : topics) {
            if (t != topic && t.status != 3) {
                // com.elbelia.forum.model.HotTopic: "a" slug, "b" name, "c" thumbnail, "e" status, "f" id
                Map<String, Object> other = new LinkedHashMap<>();
                other.put("a", t.slug);
                other.put("b", t.name);
                other.put("c", Map.of("a", thumbnailUrl(t)));
                other.put("e", String.valueOf(t.status));
                other.put("f", t.id);
                other.put("url", "/topic/" + t.slug);
                others.add(other);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("topicId", topic.id);
        body.put("topicName", topic.name);
        body.put("cover", Map.of("a", ""));
        body.put("description", "Threads tagged " + String.join(", ", topic.tags));
        body.put("contributors", Map.of("contributors", List.of(), "total", 0));
        body.put("sharedUrl", "/topic/" + topic.slug);
        body.put("threads", page);
        body.put("otherTopics", others);
        if (to < found.size()) {
            body.put("cursor", String.valueOf(to));
        }
        return body;
    }

    /**
     * GET v1/hot_topics: a page of topics. status 4 (all) or none lists every published topic
     * (drafts never); another status lists the topics of that status. cursor is the index of the
     * first topic of the page, limit its size; meta.cursor is the next page's, absent on the last.
     */
    synchronized Object hotTopics(Request r) {
        int status = r.intParam("status", 4);
        List<Topic> found = new ArrayList<>();
        for (Topic t : topics) {
            if (t.status != 3 && (status == 4 || t.status == status)) {
                found.add(t);
            }
        }
        int from = Math.min(found.size(), Math.max(0, r.intParam("cursor", 0)));
        int limit = Math.max(1, r.intParam("limit", 20));
        int to = Math.min(found.size(), from + limit);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Topic t : found.subList(from, to)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", t.id);
            item.put("name", t.name);
            item.put("slug", t.slug);
            item.put("status", String.valueOf(t.status));
            Map<String, Object> thumbnail = new LinkedHashMap<>();
            thumbnail.put("url", thumbnailUrl(t));
            item.put("thumbnail", thumbnail);
            item.put("url", "/topic/" + t.slug);
            page.add(item);
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        if (to < found.size()) {
            meta.put("cursor", String.valueOf(to));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", page);
        body.put("meta", meta);
        return body;
    }

    private String thumbnailUrl(Topic t) {
        return server.baseUrl() + "hot_topic/thumbnail/" + t.id + ".png";
    }

    /** GET hot_topic/thumbnail/{id}.png: the topic's thumbnail, a 320x180 picture plain in its colour. */
    Object thumbnail(Request r) throws ApiError {
        for (Topic t : topics) {
            if ((t.id + ".png").equals(r.pathParams.get("id"))) {
                return ForumServer.Bytes.plain(320, 180, new java.awt.Color(t.color));
            }
        }
        throw new ApiError(404, 404, "Not found: " + r.path);
    }
}
