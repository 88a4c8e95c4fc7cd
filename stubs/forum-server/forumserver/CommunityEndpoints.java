// Stands in for the forum API server, which can't be had here: the endpoints of the community
// screens, answering with the JSON names of the app's response classes (named above
// each method).
package forumserver;

import forumserver.ForumData.Community;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunityEndpoints {
    private final ForumData data;
    private final Endpoints endpoints;

    public CommunityEndpoints(ForumData data, Endpoints endpoints) {
        this.data = data;
        this.endpoints = endpoints;
    }

    void register(ForumServer server) {
        // the community index (CommunityIndexActivity)
        server.route("GET", "communities", this::allCommunities);
        // the popular group of the community lists (CommunityFragment, the community picker)
        server.route("GET", "popular-communities", this::popularCommunities);
        // the community landing (CommunityLandingActivity)
        server.route("GET", "communities/{communityId}", this::communityDetail);
        server.route("GET", "communities/{communityId}/threads", this::communityThreads);
        // the landing's thread sorts, active topics and the viewer's permissions (CommunityLandingViewModel)
        server.route("GET", "communities/{communityId}/thread-sorts", this::threadSorts);
        server.route("GET", "communities/{communityId}/active-topics", this::activeTopics);
        // a community's topics (AllTopicsActivity, through CommunityService.getAllTopics)
        server.route("GET", "communities/{communityId}/topics", this::topics);
        // one topic of a community (CommunityTopicDetailViewModel, through CommunityService.getCommunityTopic)
        server.route("GET", "communities/{communityId}/topics/{topicId}", this::topic);
        server.route("GET", "users/current/communities/{communityId}/permissions", this::permissions);
        // a community's settings, read and saved by its moderators (CommunitySettingsViewModel)
        server.route("GET", "communities/{communityId}/setting", this::setting);
        server.route("POST", "communities/{communityId}/setting", this::updateSetting);
        // a community's icon, changed by its moderators from the thread list's moderator menu
        // (ThreadListPresenter.uploadIcon, through CommunityService.uploadCommunityIcon)
        server.route("POST", "communities/{communityId}/icon", this::uploadIcon);
        // the onboarding's recommended communities of the picked channels (CommunityRecommendationViewModel)
        server.route("GET", "v3/channels", this::channelsWithCommunities);
        // a community's rules (CommunityRulesActivity, ListRuleViewModel) and the limits every
        // community shares (v3/settings/communities)
        server.route("GET", "v3/communities/{communityId}/rules", this::rules);
        server.route("GET", "v3/settings/communities", this::communitySettings);
        // the create-community form (CreateCommunityViewModel): may the user create one, then create it
        server.route("POST", "v1/user/permissions", this::permission);
        server.route("POST", "communities", this::createCommunity);
        // a member's commerce thread (CreateThreadTitlePresenter.createCommerceThread, through CommunityService.createCommunity)
        server.route("POST", "communities/{communityId}/commerce-threads", this::createCommerceThread);
    }

    /**
     * POST v1/user/permissions (form: action). Answers unnamed.PermissionResult, unwrapped: "allowed"
     * and "conditions". A signed-in user may create a community (action "create_community"; a guess,
     * the server keeps no conditions); other actions are not known.
     */
    Object permission(Request r) throws ForumServer.ApiError {
        if (data.userForToken(r.token()) == null) {
            throw new ForumServer.ApiError(401, 401, "Sign in first");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("allowed", "create_community".equals(r.param("action")));
        body.put("conditions", new ArrayList<>());
        return body;
    }

    /**
     * POST communities (a signed-in user; JSON: name, description, keywords, type, channel_id,
     * allow_commerce, allow_chat). Adds the community to the channel with the next free id; a name
     * that another community has, an empty name or description, or an unknown channel is refused with
     * the field's error, as an error object (the app reads it through ApiResults.mapError). Answers
     * unnamed.ApiResponse ("data") of unnamed.CreateCommunityResult ("id").
     */
    Object createCommunity(Request r) throws ForumServer.ApiError {
        String id;
        synchronized (data) {
            if (data.userForToken(r.token()) == null) {
                throw new ForumServer.ApiError(401, 401, "Sign in first");
            }
            String name = r.param("name") == null ? "" : r.param("name").trim();
            String description = r.param("description") == null ? "" : r.param("description").trim();
            String type = r.param("type");
            if (name.isEmpty()) {
                throw new ForumServer.ApiError(400, 400, "Give the community a name").field("name", "Give the community a name").asErrorObject();
            }
            for (Community c : data.communities.values()) {
                if (c.name.equalsIgnoreCase(name)) {
                    throw new ForumServer.ApiError(400, 400, "A community with this name exists").field("name", "A community with this name exists").asErrorObject();
                }
            }
            if (description.isEmpty()) {
                throw new ForumServer.ApiError(400, 400, "Describe the community").field("description", "Describe the community").asErrorObject();
            }
            if (!data.channels.containsKey(r.param("channel_id"))) {
                throw new ForumServer.ApiError(400, 400, "Unknown channel").field("channel_id", "Unknown channel").asErrorObject();
            }
            if (type != null && !List.of("0", "1").contains(type)) {
                throw new ForumServer.ApiError(400, 400, "Unknown type: " + type).field("type", "Unknown type").asErrorObject();
            }
            int next = 0;
            for (String key : data.communities.keySet()) {
                next = Math.max(next, Integer.parseInt(key) + 1);
            }
            id = String.valueOf(next);
            data.addCommunity(id, name, description, r.param("channel_id"));
            Community c = data.communities.get(id);
            c.keywords = new ArrayList<>(r.paramList("keywords"));
            if (type != null) {
                c.type = type;
            }
            c.allowCommerce = Boolean.parseBoolean(r.param("allow_commerce"));
            c.allowChat = Boolean.parseBoolean(r.param("allow_chat"));
            c.ownerId = data.userForToken(r.token()).id;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("id", id));
        return body;
    }

    /**
     * POST communities/{communityId}/commerce-threads (a member of a community that allows commerce;
     * JSON of CloudCommunityDataStore.encodeForm: title, images, description, draft_id, jb_type
     * (unnamed.CommerceStatus: 1 sell, 2 buy), item_price, item_condition (unnamed.ThreadImage: 1 new,
     * 2 used), aspect_ratio, cod_description, marketplace_links, low_price_range, high_price_range).
     * Checks the title as a thread's and the fields as the form does (CreateThreadTitlePresenter.isValidForm:
     * a sale's price, a purchase's price range, a marketplace link, a picture), each refusal as an error
     * object with the field's error. Stores the commerce thread (type 4) with its pictures and commerce
     * fields. Answers unnamed.ApiResponse ("data") of ThreadDraftCreated ("id"): the thread's id.
     */
    Object createCommerceThread(Request r) throws ForumServer.ApiError {
        ForumData.User user;
        Community c;
        synchronized (data) {
            user = data.userForToken(r.token());
            if (user == null) {
                throw new ForumServer.ApiError(401, 401, "Sign in first").asErrorObject();
            }
            c = existingForLanding(r);
            if (!user.joinedCommunities.contains(c.id)) {
                throw new ForumServer.ApiError(403, 403, "Join the community first").asErrorObject();
            }
            if (!c.allowCommerce) {
                throw new ForumServer.ApiError(403, 403, "This community does not allow commerce threads").asErrorObject();
            }
        }
        String title = r.param("title") == null ? "" : r.param("title").trim();
        String status = r.param("jb_type");
        ForumServer.ApiError invalid = new ForumServer.ApiError(400, 400, "Check the commerce thread's fields");
        if (title.length() < data.titleMin || title.length() > data.titleMax) {
            invalid.field("title", "Title must have " + data.titleMin + " to " + data.titleMax + " characters");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            invalid.field("jb_type", "Choose to sell or to buy");
        }
        if ("1".equals(status) && r.param("item_price") == null) {
            invalid.field("item_price", "Give the item's price");
        }
        if ("2".equals(status) && r.param("low_price_range") == null) {
            invalid.field("low_price_range", "Give the lowest price");
        }
        if ("2".equals(status) && r.param("high_price_range") == null) {
            invalid.field("high_price_range", "Give the highest price");
        }
        if (r.paramList("marketplace_links").isEmpty()) {
            invalid.field("marketplace_links", "Give a marketplace link");
        }
        if (r.paramList("images").isEmpty()) {
            invalid.field("images", "Add a picture");
        }
        if (!invalid.fieldErrors.isEmpty()) {
            throw invalid.asErrorObject();
        }
        ForumData.ForumThread thread = data.addThread(c, user, title, r.param("description"), List.of());
        synchronized (data) {
            thread.type = 4;
            thread.images.addAll(r.paramList("images"));
            thread.aspectRatio = r.param("aspect_ratio") == null ? "0" : r.param("aspect_ratio");
            thread.commerceStatus = status;
            thread.itemPrice = r.param("item_price");
            thread.lowPrice = r.param("low_price_range");
            thread.highPrice = r.param("high_price_range");
            thread.marketplaceLinks.addAll(r.paramList("marketplace_links"));
            thread.itemConditions.addAll(r.paramList("item_condition"));
            thread.codDescription = r.param("cod_description");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("id", thread.id));
        return body;
    }

    /**
     * GET v3/communities/{communityId}/rules: unnamed.CommunityRulesResponse, unwrapped: "rules"
     * (unnamed.CommunityRule's "html" and "bbcode", the HTML as the thread preview makes it) and
     * "last_edited" (PostResponse.LastEditedResponse: userid, username, display_name, dateline), null
     * while no one has set rules.
     */
    Object rules(Request r) throws ForumServer.ApiError {
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (data) {
            Community c = existing(r);
            List<Map<String, Object>> rules = new ArrayList<>();
            for (String bbcode : c.rules) {
                rules.add(Map.of("html", WriteEndpoints.toHtml(bbcode), "bbcode", bbcode));
            }
            body.put("rules", rules);
            if (c.rulesEditor != null) {
                Map<String, Object> edited = new LinkedHashMap<>();
                edited.put("userid", c.rulesEditor.id);
                edited.put("username", c.rulesEditor.username);
                edited.put("display_name", c.rulesEditor.username);
                edited.put("dateline", c.rulesEdited);
                body.put("last_edited", edited);
            }
        }
        return body;
    }

    /**
     * GET v3/settings/communities: unnamed.CommunitySettingsResponse, unwrapped: the limits of a
     * community's icon and cover (ImageSettingsResponse), rules ("rule": unnamed.CommunityRule's
     * max_character, min_character, max_rule), name, description and keywords. The numbers are guesses
     * (the rules' five a community and 500 characters are ListRuleViewModel's defaults).
     */
    Object communitySettings(Request r) {
        Map<String, Object> image = Map.of("max_size", 2048, "max_width", 2048, "max_height", 2048, "max_total_images", 1);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cover", image);
        body.put("icon", image);
        body.put("rule", Map.of("max_character", 500, "min_character", 5, "max_rule", 5));
        body.put("community_name", Map.of("max_character", 50, "min_character", 3));
        body.put("community_description", Map.of("max_character", 500, "min_character", 10));
        body.put("community_keyword", Map.of("max_character", 30, "min_character", 2, "max_keyword", 5));
        return body;
    }

    /**
     * GET v3/channels (query: ids, comma-separated; ChannelApi.getChannelCategories, whose path and
     * query name are the app's guess). Answers ApiPayload ("data") of unnamed.ChannelCategoryPayload:
     * each known channel of the ids, in their order, with "channel" (ChannelPayload's names) and
     * "communities" (unnamed.Community, with the signed-in viewer's membership). Unknown ids are left out.
     */
    Object channelsWithCommunities(Request r) throws ForumServer.ApiError {
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        ForumData.User viewer = data.userForToken(r.token());
        synchronized (data) {
            for (String id : r.required("ids").split(",")) {
                ForumData.Channel channel = data.channels.get(id);
                if (channel == null) {
                    continue;
                }
                Map<String, Object> ch = new LinkedHashMap<>();
                ch.put("id", channel.id);
                ch.put("name", channel.name);
                ch.put("description", channel.description);
                ch.put("color", channel.color);
                ch.put("hover_color", channel.hoverColor);
                ch.put("icon_url", "");
                ch.put("is_shown", viewer == null || !viewer.hiddenChannels.contains(channel.id));
                List<Map<String, Object>> communities = new java.util.ArrayList<>();
                for (Community c : data.communities.values()) {
                    if (c.channelId.equals(channel.id)) {
                        Map<String, Object> community = community(c);
                        community.put("membership_status", viewer != null && viewer.joinedCommunities.contains(c.id) ? "1" : "0");
                        communities.add(community);
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("channel", ch);
                item.put("communities", communities);
                list.add(item);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        return body;
    }

    /** The signed-in viewer, who must be a moderator (user group 5, 6 or 7, as in permissions). */
    private ForumData.User moderator(Request r) throws ForumServer.ApiError {
        ForumData.User viewer = data.userForToken(r.token());
        if (viewer == null) {
            throw new ForumServer.ApiError(401, 401, "Sign in first");
        }
        if (!List.of("5", "6", "7").contains(viewer.userGroupId)) {
            throw new ForumServer.ApiError(403, 403, "Only the community's moderators may change its settings");
        }
        return viewer;
    }

    /**
     * GET communities/{communityId}/setting (a moderator only): unnamed.ApiResponse ("data") of
     * unnamed.CommunityInfoResponse: name, description, keywords, type and the flags.
     */
    Object setting(Request r) throws ForumServer.ApiError {
        Map<String, Object> setting = new LinkedHashMap<>();
        synchronized (data) {
            moderator(r);
            Community c = existing(r);
            setting.put("name", c.name);
            setting.put("description", c.description);
            setting.put("keywords", new ArrayList<>(c.keywords));
            setting.put("type", c.type);
            setting.put("allow_chat", c.allowChat);
            setting.put("allow_commerce", c.allowCommerce);
            setting.put("post_moderation", c.postModeration);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", setting);
        return body;
    }

    /**
     * POST communities/{communityId}/setting (a moderator only; JSON: description, keywords, type,
     * channel_id, allow_commerce, allow_post_moderation, allow_thread_moderation, allow_chat). Saves
     * them; an empty channel_id keeps the community's channel. Answers unnamed.ApiResponse ("data")
     * of unnamed.ActionStatus ("success").
     */
    Object updateSetting(Request r) throws ForumServer.ApiError {
        synchronized (data) {
            moderator(r);
            Community c = existing(r);
            String type = r.param("type");
            if (type != null && !List.of("0", "1").contains(type)) {
                throw new ForumServer.ApiError(400, 400, "Unknown type: " + type).field("type", "Unknown type");
            }
            c.description = r.required("description");
            c.keywords = new ArrayList<>(r.paramList("keywords"));
            if (type != null) {
                c.type = type;
            }
            String channelId = r.param("channel_id");
            if (channelId != null && !channelId.isEmpty()) {
                c.channelId = channelId;
            }
            c.allowCommerce = Boolean.parseBoolean(r.param("allow_commerce"));
            c.postModeration = Boolean.parseBoolean(r.param("allow_post_moderation"));
            c.threadModeration = Boolean.parseBoolean(r.param("allow_thread_moderation"));
            c.allowChat = Boolean.parseBoolean(r.param("allow_chat"));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("success", true));
        return body;
    }

    /**
     * POST communities/{communityId}/icon (a moderator only; multipart "image_upload", the picture).
     * Keeps the picture as MediaEndpoints does and makes its URL the community's icon. Answers
     * unnamed.ApiResponse ("data") of unnamed.ActionStatus ("success").
     */
    Object uploadIcon(Request r) throws ForumServer.ApiError {
        synchronized (data) {
            moderator(r);
            Community c = existing(r);
            byte[] image = r.files.get("image_upload");
            if (image == null || image.length == 0) {
                throw new ForumServer.ApiError(400, 400, "image_upload is required").field("image_upload", "image_upload is required");
            }
            c.iconUrl = "https://images.forum-app.example/communities/" + c.id + "/" + MediaEndpoints.sha1(image) + ".png";
            data.images.put(c.iconUrl, image);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("success", true));
        return body;
    }

    /**
     * GET communities (query: version_token, the token of the copy the app holds). Answers
     * unnamed.ApiResponse ("data") of AllCommunityResponse: every community (unnamed.Community)
     * and the token of this list, which changes when a community is added.
     */
    Object allCommunities(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (Community c : data.communities.values()) {
                list.add(community(c));
            }
        }
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("communities", list);
        all.put("version_token", String.valueOf(list.size()));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", all);
        return body;
    }

    /**
     * GET popular-communities (query: channel_id, none for every channel; limit, page). Answers
     * unnamed.AvatarBorderResult: "data" of unnamed.Community, most threads first, and "meta"
     * (PaginationResponse: limit, page, total).
     */
    Object popularCommunities(Request r) {
        String channelId = r.param("channel_id");
        int limit = Math.max(1, r.intParam("limit", 10));
        int page = Math.max(1, r.intParam("page", 1));
        List<Map<String, Object>> list = new ArrayList<>();
        int total;
        synchronized (data) {
            List<Community> communities = new ArrayList<>();
            for (Community c : data.communities.values()) {
                if (channelId == null || channelId.isEmpty() || c.channelId.equals(channelId)) {
                    communities.add(c);
                }
            }
            communities.sort(java.util.Comparator.comparingInt(c -> -data.threadsOf(c.id).size()));
            total = communities.size();
            for (int i = (page - 1) * limit; i < Math.min(total, page * limit); i++) {
                list.add(community(communities.get(i)));
            }
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("limit", limit);
        meta.put("page", page);
        meta.put("total", total);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        body.put("meta", meta);
        return body;
    }

    /**
     * GET communities/{communityId}: unnamed.ApiResponse ("data") of one unnamed.Community, with
     * the signed-in viewer's membership; an unknown community is an error object, as are the
     * landing's other loads of it (threads, thread-sorts, permissions).
     */
    Object communityDetail(Request r) throws ForumServer.ApiError {
        Community c;
        synchronized (data) {
            c = data.communities.get(r.pathParams.get("communityId"));
        }
        if (c == null) {
            throw new ForumServer.ApiError(404, 404, "Community not found").asErrorObject();
        }
        Map<String, Object> community = community(c);
        // the signed-in viewer's membership (com.elbelia.forum.model.CommunityMembershipStatus: "1" joined,
        // "2" waiting for approval, "3" rejected, "0" none)
        ForumData.User viewer = data.userForToken(r.token());
        community.put("membership_status", viewer == null ? "0" : viewer.joinedCommunities.contains(c.id) ? "1"
                : c.joinRequests.containsKey(viewer.id) ? "2" : c.rejectedUsers.containsKey(viewer.id) ? "3" : "0");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", community);
        return body;
    }

    /**
     * GET communities/{communityId}/threads (query: page from 1, limit, sort, topic_id). The
     * community's threads, latest post first: "latest_post" is the landing's one sort (the
     * thread-sorts answer); a topic's page (CommunityTopicDetailViewModel) sorts by "lastpost" (the
     * same), "thread" (newest thread first), "popular" (most views) or "trending" (most replies,
     * a guess). With a topic_id only the threads filed under that topic. Answers
     * unnamed.AvatarBorderResult: "data" (unnamed.ForumThreadResponse), "meta"
     * (unnamed.PaginationResponse: limit, page, total).
     */
    Object communityThreads(Request r) throws ForumServer.ApiError {
        String sort = r.param("sort");
        java.util.Comparator<ForumData.ForumThread> order;
        if (sort == null || "latest_post".equals(sort) || "lastpost".equals(sort)) {
            order = null; // threadsOf's own order
        } else if ("thread".equals(sort)) {
            order = java.util.Comparator.comparingLong((ForumData.ForumThread t) -> -t.dateline);
        } else if ("popular".equals(sort)) {
            order = java.util.Comparator.comparingLong((ForumData.ForumThread t) -> -t.views);
        } else if ("trending".equals(sort)) {
            order = java.util.Comparator.comparingInt((ForumData.ForumThread t) -> -t.replyCount);
        } else {
            throw new ForumServer.ApiError(400, 400, "Unknown sort: " + sort);
        }
        String topicId = r.param("topic_id");
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> meta = new LinkedHashMap<>();
        synchronized (data) {
            String id = r.pathParams.get("communityId");
            if (!data.communities.containsKey(id)) {
                throw new ForumServer.ApiError(404, 404, "Community not found").asErrorObject();
            }
            List<ForumData.ForumThread> threads = data.threadsOf(id);
            if (topicId != null) {
                threads.removeIf(t -> !topicId.equals(t.topicId));
            }
            if (order != null) {
                threads.sort(order);
            }
            for (int i = (page - 1) * limit; i < Math.min(threads.size(), page * limit); i++) {
                list.add(endpoints.threadResponse(threads.get(i)));
            }
            meta.put("limit", limit);
            meta.put("page", page);
            meta.put("total", threads.size());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        body.put("meta", meta);
        return body;
    }

    /**
     * One community as unnamed.Community: id, name, description, channel (unnamed.ChannelPayload:
     * id, name), type ("0" public, "1" restricted), icon (unnamed.CensorableImageResponse: url, empty until a
     * moderator uploads one).
     */
    private Map<String, Object> community(Community c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("name", c.name);
        m.put("description", c.description);
        ForumData.Channel channel = data.channels.get(c.channelId);
        m.put("channel", Map.of("id", c.channelId, "name", channel == null ? "" : channel.name));
        m.put("type", c.type);
        m.put("icon", Map.of("url", c.iconUrl));
        m.put("allow_commerce", c.allowCommerce);
        return m;
    }

    private Community existing(Request r) throws ForumServer.ApiError {
        Community c = data.communities.get(r.pathParams.get("communityId"));
        if (c == null) {
            throw new ForumServer.ApiError(404, 404, "Community not found");
        }
        return c;
    }

    /** existing's community, its not-found as an error object, which the landing's loads read (ApiResults.mapError). */
    private Community existingForLanding(Request r) throws ForumServer.ApiError {
        try {
            return existing(r);
        } catch (ForumServer.ApiError notFound) {
            throw notFound.asErrorObject();
        }
    }

    /**
     * GET communities/{communityId}/thread-sorts: unnamed.ApiResponse ("data") of
     * unnamed.CommunityThreadSortResponse ("sort_options" of SortOption "key"): the one sort that
     * communityThreads serves.
     */
    Object threadSorts(Request r) throws ForumServer.ApiError {
        synchronized (data) {
            existingForLanding(r);
        }
        Map<String, Object> sort = new LinkedHashMap<>();
        sort.put("key", "latest_post");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("sort_options", List.of(sort)));
        return body;
    }

    /**
     * GET communities/{communityId}/active-topics: unnamed.ApiResponse ("data") of a list of
     * unnamed.CommunityTag. The server keeps no topics, so no community has an active one.
     */
    Object activeTopics(Request r) throws ForumServer.ApiError {
        synchronized (data) {
            existing(r);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", new ArrayList<>());
        return body;
    }

    /**
     * GET communities/{communityId}/topics: unnamed.ApiResponse ("data") of a list of
     * unnamed.CommunityTag, every topic of the community; a community that is not kept is 404.
     */
    Object topics(Request r) throws ForumServer.ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            Community c = existing(r);
            for (ForumData.Topic t : c.topics) {
                list.add(topic(c, t));
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", list);
        return body;
    }

    /**
     * GET communities/{communityId}/topics/{topicId}: unnamed.ApiResponse ("data") of one
     * unnamed.CommunityTag; a topic the community does not have is 404.
     */
    Object topic(Request r) throws ForumServer.ApiError {
        Map<String, Object> topic = null;
        synchronized (data) {
            Community c = existing(r);
            for (ForumData.Topic t : c.topics) {
                if (t.id.equals(r.pathParams.get("topicId"))) {
                    topic = topic(c, t);
                }
            }
        }
        if (topic == null) {
            throw new ForumServer.ApiError(404, 404, "Topic not found");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", topic);
        return body;
    }

    /** One topic as unnamed.CommunityTag: id, name, icon, colours, description and its community's id. */
    private Map<String, Object> topic(Community c, ForumData.Topic t) {
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("id", t.id);
        topic.put("name", t.name);
        topic.put("icon", t.icon);
        topic.put("color", Map.of("light", t.lightColor, "dark", t.darkColor));
        topic.put("description", t.description);
        topic.put("community_id", c.id);
        return topic;
    }

    /**
     * GET users/current/communities/{communityId}/permissions: unnamed.ApiResponse ("data") of
     * unnamed.CommunityPermissions ("permission"). A moderator (user group 5, 6 or 7, as
     * ModerationEndpoints takes them) may do everything; a member who joined the community may post
     * and share; anyone else, a guest too, nothing.
     */
    Object permissions(Request r) throws ForumServer.ApiError {
        boolean moderator;
        boolean member;
        synchronized (data) {
            Community c = existingForLanding(r);
            ForumData.User viewer = data.userForToken(r.token());
            moderator = viewer != null && List.of("5", "6", "7").contains(viewer.userGroupId);
            member = viewer != null && viewer.joinedCommunities.contains(c.id);
        }
        Map<String, Object> permission = new LinkedHashMap<>();
        for (String key : new String[] {"post", "share_threads"}) {
            permission.put(key, moderator || member);
        }
        for (String key : new String[] {"edit_threads", "delete_threads", "undelete_threads", "close_threads", "move_threads",
                "stick_threads", "approve_threads", "moderate", "administrate", "see_deleted_posts", "see_moderated_posts",
                "manage_members", "manage_threads", "manage_events", "edit_community", "modify_rules", "view_restricted",
                "view_nsfw_threads", "view_nsfw_topics"}) {
            permission.put(key, moderator);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", Map.of("permission", permission));
        return body;
    }
}
