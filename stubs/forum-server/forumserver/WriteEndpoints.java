package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the forum API's writing endpoints: the signed-in user's thread drafts
 * (unnamed.UserApi: users/current/thread-drafts and the per-type draft saves). Drafts are kept in
 * memory per user, newest save first.
 */
public class WriteEndpoints {

    /** One saved draft, in the keys of unnamed.ThreadDraftResponse. */
    static class Draft {
        String id;
        String userId;
        int threadType; // com.elbelia.forum.model.enums.ForumThreadType's wire number
        String title;
        String description;
        String communityId;
        List<String> tags = new ArrayList<>();
        List<String> images = new ArrayList<>();
        String videoUrl;
        long lastUpdated;
    }

    private final ForumData data;
    private final Map<String, Draft> drafts = new LinkedHashMap<>();
    private int nextDraftId = 1;

    public WriteEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "users/current/thread-drafts", this::drafts);
        server.route("GET", "users/current/thread-drafts/{draftId}", this::draft);
        server.route("POST", "users/current/text-thread-drafts", r -> saveDraft(r, 1));
        server.route("POST", "users/current/video-thread-drafts", r -> saveDraft(r, 2));
        server.route("POST", "users/current/image-thread-drafts", r -> saveDraft(r, 3));
        server.route("POST", "users/current/commerce-thread-drafts", r -> saveDraft(r, 4));
        server.route("POST", "users/current/thread-drafts/delete-all", this::deleteAllDrafts);
        server.route("POST", "v1/thread/preview", this::preview);
        server.route("GET", "v1/smiley/categories", this::smileyCategories);
        server.route("GET", "v1/generator/moderation_status", this::generatorSignUp);
    }

    /** GET users/current/thread-drafts (signed in): "data", the user's drafts, newest save first. */
    synchronized Object drafts(Request r) throws ApiError {
        User user = signedInUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Draft d : drafts.values()) {
            if (d.userId.equals(user.id)) {
                list.add(draftBody(d));
            }
        }
        list.sort((a, b) -> Long.compare((Long) b.get("last_updated"), (Long) a.get("last_updated")));
        return data(list);
    }

    /** GET users/current/thread-drafts/{draftId} (signed in): "data", one of the user's drafts. */
    synchronized Object draft(Request r) throws ApiError {
        return data(draftBody(ownDraft(signedInUser(r), r.pathParams.get("draftId"))));
    }

    /**
     * POST users/current/{type}-thread-drafts (signed in; JSON: title, pagetext or description,
     * community_id, draft_id, thread_tags, images, video_url). With a draft_id it overwrites that
     * draft, else it adds one. Answers "data" of unnamed.ThreadDraftCreated ("id").
     */
    synchronized Object saveDraft(Request r, int threadType) throws ApiError {
        User user = signedInUser(r);
        String draftId = r.param("draft_id");
        Draft d;
        if (draftId != null) {
            d = ownDraft(user, draftId);
        } else {
            d = new Draft();
            d.id = String.valueOf(nextDraftId++);
            d.userId = user.id;
            drafts.put(d.id, d);
        }
        d.threadType = threadType;
        d.title = r.param("title");
        d.description = r.param("pagetext") != null ? r.param("pagetext") : r.param("description");
        d.communityId = r.param("community_id");
        d.tags = r.paramList("thread_tags");
        d.images = r.paramList("images");
        d.videoUrl = r.param("video_url");
        d.lastUpdated = ForumData.now();
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("id", d.id);
        return data(created);
    }

    /** POST users/current/thread-drafts/delete-all (signed in). Answers "data" of unnamed.ActionStatus. */
    synchronized Object deleteAllDrafts(Request r) throws ApiError {
        User user = signedInUser(r);
        drafts.values().removeIf(d -> d.userId.equals(user.id));
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("success", true);
        return data(status);
    }

    /**
     * POST v1/thread/preview (form: text, night_mode "on" or "off"): the text as the thread shows
     * it, in unnamed.ThreadPreviewResponse's "content". The BBCode tags b, i, u, quote, url and img
     * become HTML, line breaks become br, and other markup is escaped; a night-mode page is marked
     * by the class "nightmode" on its outer element.
     */
    Object preview(Request r) throws ApiError {
        String html = toHtml(r.required("text"));
        boolean night = "on".equals(r.param("night_mode"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("content", "<div class=\"post" + (night ? " nightmode" : "") + "\">" + html + "</div>");
        return body;
    }

    /** BBCode b, i, u, quote, url and img as HTML, line breaks as br, other markup escaped. */
    static String toHtml(String text) {
        String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
        html = html.replaceAll("(?is)\\[(b|i|u)\\](.*?)\\[/\\1\\]", "<$1>$2</$1>");
        html = html.replaceAll("(?is)\\[quote\\](.*?)\\[/quote\\]", "<blockquote>$1</blockquote>");
        html = html.replaceAll("(?is)\\[url=(https?://[^\\]\\s]+)\\](.*?)\\[/url\\]", "<a href=\"$1\">$2</a>");
        html = html.replaceAll("(?is)\\[img\\](https?://[^\\[\\s]+)\\[/img\\]", "<img src=\"$1\">");
        return html.replace("\r\n", "\n").replace("\n", "<br>");
    }

    /**
     * GET v1/smiley/categories: "data" of unnamed.SmileyCategory ("id", "title", "description",
     * "image_url", "type", "count", "index", "items" of unnamed.TextLink: the code to type, "text",
     * and its image, "url": a path this server serves no file for, so each cell shows no picture).
     */
    Object smileyCategories(Request r) {
        String[][] smileys = {{":)", "smile"}, {":D", "grin"}, {";)", "wink"}, {":(", "sad"}};
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] smiley : smileys) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("text", smiley[0]);
            item.put("url", "smileys/" + smiley[1] + ".png");
            items.add(item);
        }
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", "1");
        category.put("title", "Classic");
        category.put("description", "Classic smileys");
        category.put("image_url", "smileys/smile.png");
        category.put("type", 1);
        category.put("count", items.size());
        category.put("index", 0);
        category.put("items", items);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(category);
        return data(list);
    }

    /**
     * GET v1/generator/moderation_status (signed in; GptSignUpWorker's call after a login): signs the
     * user up with the content generator. Answers "data" of unnamed.ActionStatus.
     */
    Object generatorSignUp(Request r) throws ApiError {
        User user = signedInUser(r);
        synchronized (data) {
            user.generatorSignedUp = true;
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("success", true);
        return data(status);
    }

    private Draft ownDraft(User user, String id) throws ApiError {
        Draft d = drafts.get(id);
        if (d == null || !d.userId.equals(user.id)) {
            throw new ApiError(404, 404, "Draft not found: " + id);
        }
        return d;
    }

    private static Map<String, Object> draftBody(Draft d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("thread_type", String.valueOf(d.threadType));
        m.put("title", d.title);
        m.put("description", d.description);
        m.put("community_id", d.communityId);
        m.put("thread_tags", d.tags);
        m.put("images", d.images);
        m.put("video_url", d.videoUrl);
        m.put("last_updated", d.lastUpdated);
        return m;
    }

    private User signedInUser(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }

    private static Map<String, Object> data(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", value);
        return m;
    }
}
