// Stands in for the forum API server's hot-topic endpoints, which can't be had here.
// The hot topics are kept in memory here; paths and keys are those of the app's ApiClient and its
// response classes (HotTopicItemResponse, AvatarBorderResult with CursorMeta).
package forumserver;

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

        Topic(String id, String name, String slug, int status) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.status = status;
        }
    }

    private final List<Topic> topics = new ArrayList<>();

    public HotTopicEndpoints() {
        topics.add(new Topic("1", "Weekend Floods", "weekend-floods", 1));
        topics.add(new Topic("2", "Laptops for Coding", "laptops-for-coding", 1));
        topics.add(new Topic("3", "Election Night 2024", "election-night-2024", 2));
        topics.add(new Topic("4", "New Year Draft", "new-year-draft", 3));
    }

    public void register(ForumServer server) {
        server.route("GET", "v1/hot_topics", this::hotTopics);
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
            thumbnail.put("url", "");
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
}
