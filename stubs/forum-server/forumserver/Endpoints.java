// Stands in for the forum API server, which can't be had here.
// The endpoints the app's start, the tabs of its main screen, and its account and thread jobs
// call, each doing its work on ForumData and answering with the JSON names of the app's response
// class (named above each method). Where the app's class is not in the tree, the names follow its getters and the style of
// its sibling classes; those are marked "guessed". To add an endpoint: write a method taking a
// Request and returning a Map/List, and add one line to register().
package forumserver;

import forumserver.ForumData.BankAccount;
import forumserver.ForumData.Channel;
import forumserver.ForumData.Community;
import forumserver.ForumData.ForumThread;
import forumserver.ForumData.Session;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Endpoints {
    private static final Pattern VERSION = Pattern.compile("(\\d+(?:\\.\\d+)+)");
    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_.]{3,30}");
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    static final Pattern PHONE = Pattern.compile("\\+?[0-9]{8,15}");

    private final ForumData data;
    private final PeopleEndpoints people;
    private final LiveChatEndpoints liveChat;
    /** The community events, whose thread's answer (ThreadEndpoints.thread) carries its event. */
    EventEndpoints events;
    /** The video upload, which serves a video thread's thumbnail. */
    private VideoEndpoints videos;

    public Endpoints(ForumData data) {
        this.data = data;
        this.people = new PeopleEndpoints(data);
        this.liveChat = new LiveChatEndpoints(data);
    }

    /** The route table: method, path relative to the base URL, handler. */
    void register(ForumServer server) {
        SubscriptionEndpoints subscriptions = new SubscriptionEndpoints(data, this);
        new HotTopicEndpoints(data, subscriptions).register(server);
        new LivePostingEndpoints(data).register(server);
        new ModerationEndpoints(data).register(server);
        new PostEndpoints(data).register(server);
        new PollEndpoints(data).register(server);
        subscriptions.register(server);
        new MembershipEndpoints(data).register(server);
        new CoinEndpoints(data).register(server);
        new GiphyEndpoints().register(server);
        // start of the app (SplashActivity)
        server.route("GET", "v1/versions", this::versions);
        server.route("GET", "v1/dbupdate", this::generalSettings);
        server.route("GET", "v1/forum/settings", this::forumSettings);
        server.route("GET", "v1/app_bridging", this::appBridging);
        server.route("GET", "v1/user/settings", this::userSettings);
        server.route("GET", "user/option", this::userOptions);
        server.route("POST", "user/option", this::setUserOptions);
        server.route("GET", "v1/channel", this::channels);
        server.route("GET", "v1/channel/{channelId}/content", this::channelContent);
        // account
        server.route("POST", "v1/signup/user", this::signUp);
        server.route("POST", "v1/authentication", this::logIn);
        server.route("DELETE", "v1/authentication", this::logOut);
        server.route("GET", "user", this::user);
        server.route("POST", "user", this::updateProfile);
        server.route("GET", "user/{userId}", this::userById);
        // threads
        server.route("POST", "v1/forum_thread", this::createThread);
        server.route("GET", "v3/communities/{communityId}/threads", this::communityThreads);
        server.route("GET", "v3/communities/{communityId}/thread_tags", this::communityTags);
        // creator coins
        server.route("GET", "v1/coins/summaries", this::coinSummary);
        server.route("POST", "v1/coins/redemptions", this::redeemCoins);
        // banks and bank accounts (withdrawals of coins and wallet)
        server.route("GET", "v1/fjb/bi_banks", this::biBanks);
        server.route("GET", "v1/user/bank_accounts", this::bankAccounts);
        server.route("POST", "v1/user/bank_accounts/validation", this::validateBankAccount);
        server.route("POST", "v1/user/bank_accounts", this::addBankAccount);
        server.route("DELETE", "v1/user/bank_accounts/{bankAccountId}", this::deleteBankAccount);
        server.route("POST", "v1/user/bank_accounts/{bankAccountId}", this::updateBankAccount);
        server.route("POST", "reports", this::report);
        // the tabs of MainActivity: Home (hot threads, For You), Explore (thread search), Notifications
        server.route("GET", "active-hot-threads", this::activeHotThreads);
        server.route("GET", "v3/channels/{channelId}/popular_communities", this::popularCommunities);
        server.route("GET", "users/current/communities", this::currentUserCommunities);
        server.route("GET", "v1/top_keyword/active", this::topKeywords);
        server.route("GET", "feed/for-you", this::forYouFeed);
        server.route("GET", "v3/threads", this::searchThreads);
        server.route("GET", "search/user", this::searchUsers);
        server.route("GET", "v3/communities", this::searchCommunities);
        server.route("GET", "v1/notifications", this::notificationPage);
        server.route("GET", "notification", this::notifications);
        server.route("POST", "v1/notifications/{notificationId}/read", this::markNotificationRead);
        server.route("GET", "v3/users/channel_settings", this::channelSettings);
        server.route("POST", "v3/users/channel_settings", this::setChannelSettings);
        server.route("GET", "v3/channels/settings", this::channelLimits);
        new ThreadEndpoints(data, this).register(server);
        events = new EventEndpoints(data, this);
        events.register(server);
        new CommunityEndpoints(data, this).register(server);
        people.register(server);
        liveChat.register(server);
        new AccountEndpoints(data).register(server);
        new WriteEndpoints(data).register(server);
        new GeneratorEndpoints(data).register(server);
        new MediaEndpoints(data).register(server);
        videos = new VideoEndpoints(data);
        videos.register(server);
        new IdCardEndpoints(data).register(server);
        new SsoEndpoints(data).register(server);
        new PrayerEndpoints().register(server);
    }

    // ---- start ----

    /**
     * GET v1/versions. Answers unnamed.VersionStatusResponse (not in the tree; names guessed from
     * isForceUpdate/isSoftUpdate). Compares the version at the end of the User-Agent
     * ("Forum Android App 4.61.2") or the query "version" with the server's minimum and latest.
     */
    Object versions(Request r) {
        String version = r.param("version");
        if (version == null) {
            Matcher m = VERSION.matcher(r.userAgent);
            while (m.find()) {
                version = m.group(1);
            }
        }
        boolean force = version != null && compareVersions(version, data.minVersion) < 0;
        boolean soft = version != null && !force && compareVersions(version, data.latestVersion) < 0;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("force_update", force);
        body.put("soft_update", soft);
        return body;
    }

    /**
     * GET v1/dbupdate, the general settings: when each kind of data last changed, so the app
     * refreshes what it holds. Answers ApiPayload&lt;GeneralEntry&gt; (both not in the tree; "data" as
     * in the tree's other payload classes, entry names guessed from getKeyId/getValue). Keys are
     * those of com.elbelia.core.enums.DbUpdateItem; "user" and "user_option" only when signed in.
     */
    Object generalSettings(Request r) {
        List<Map<String, Object>> entries = new ArrayList<>();
        synchronized (data) {
            for (Map.Entry<String, Long> e : data.lastUpdates.entrySet()) {
                entries.add(entry(e.getKey(), e.getValue()));
            }
            User user = data.userForToken(r.token());
            if (user != null) {
                entries.add(entry("user", user.updated));
                entries.add(entry("user_option", user.optionsUpdated));
            }
        }
        return dataBody(entries);
    }

    private static Map<String, Object> entry(String key, long time) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("key", key);
        e.put("value", time);
        return e;
    }

    /** GET v1/forum/settings. Answers unnamed.ForumConfig (nested limits: min/max/required). */
    Object forumSettings(Request r) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", limit(data.titleMin, data.titleMax, true));
        body.put("message", limit(data.messageMin, data.messageMax, true));
        body.put("search_tags", limit(0, data.maxTags, false));
        body.put("comment_title", limit(0, data.titleMax, false));
        body.put("comment_message", limit(1, data.messageMax, true));
        body.put("thread_list_pagination", perPage(1, 20000, data.threadsPerPage));
        body.put("thread_detail_pagination", perPage(1, 10000, data.postsPerPage));
        body.put("description", limit(0, 500, false));
        body.put("password", limit(6, 64, true));
        body.put("last_update", data.lastUpdates.get("forum_setting"));
        return body;
    }

    /** GET v1/app_bridging. Answers ApiPayload&lt;AppBridging&gt;: the apps the forum bridges to. */
    Object appBridging(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (ForumData.BridgingApp app : data.bridgingApps) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", app.name);
                m.put("domain", app.domain);
                m.put("bridging_url", app.bridgingUrl);
                list.add(m);
            }
        }
        return dataBody(list);
    }

        private static Map<String, Object> limit(int min, int max, boolean required) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("min", min);
        m.put("max", max);
        m.put("required", required);
        return m;
    }

    private static Map<String, Object> perPage(int min, int max, int perPage) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("min", min);
        m.put("max", max);
        m.put("per_page", perPage);
        return m;
    }

    /** GET v1/user/settings. Answers unnamed.UserSettingsResponse (upload limits of images and videos). */
    Object userSettings(Request r) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("max_width", 4096);
        image.put("max_height", 4096);
        image.put("max_size", 10 * 1024 * 1024);
        image.put("max_total_images", 20);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("max_size", 100 * 1024 * 1024);
        video.put("max_duration", 300);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("image", image);
        body.put("video", video);
        return body;
    }

    /** GET user/option (signed in). Answers unnamed.NotificationSettings: one int per option. */
    Object userOptions(Request r) throws ApiError {
        User user = signedInUser(r);
        synchronized (data) {
            return new LinkedHashMap<>(user.options);
        }
    }

    /**
     * POST user/option (signed in): option keys as query or form values, 0 or 1 (or true and false,
     * as the user options page sends them, PushNotificationSettings.toMap). Answers an action result.
     */
    Object setUserOptions(Request r) throws ApiError {
        User user = signedInUser(r);
        synchronized (data) {
            for (Map.Entry<String, List<String>> p : r.params.entrySet()) {
                if (user.options.containsKey(p.getKey())) {
                    try {
                        String value = p.getValue().get(0).trim();
                        user.options.put(p.getKey(), value.equals("true") ? 1 : value.equals("false") ? 0 : Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                        throw new ApiError(400, 400, p.getKey() + " must be a number").field(p.getKey(), "must be a number");
                    }
                }
            }
            user.optionsUpdated = ForumData.now();
        }
        return success();
    }

    /**
     * GET v1/channel. Answers ApiPayload&lt;ChannelPayload&gt; (both not in the tree; item names
     * guessed from ChannelPayload's getters, read by ChannelConverter).
     */
    Object channels(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (Channel c : data.channels.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                m.put("description", c.description);
                m.put("color", c.color);
                m.put("hover_color", c.hoverColor);
                m.put("icon_url", "");
                m.put("is_shown", true);
                m.put("order", c.order);
                list.add(m);
            }
        }
        return dataBody(list);
    }

    // ---- account ----

    /**
     * POST v1/signup/user (form: username, password, identifier = email or phone). Answers
     * SignUpResponse/AuthResponse (not in the tree; names guessed from getUser/getUserGroupId/
     * getEmail, "user" in the shape of unnamed.UserProfile) as the login answer of the new account's
     * session, and sends the account's verification code (one of its v1/user/otp codes): the app
     * keeps the session and its code step opens with the code sent (a guess from SignUpOtpFragment).
     */
    Object signUp(Request r) throws ApiError {
        String username = r.required("username").trim();
        String password = r.required("password");
        String identifier = r.required("identifier").trim();
        if (!USERNAME.matcher(username).matches()) {
            throw new ApiError(400, 400, "Username must be 3 to 30 letters, digits, '_' or '.'")
                    .field("username", "invalid username");
        }
        if (password.length() < 6) {
            throw new ApiError(400, 400, "Password must have at least 6 characters")
                    .field("password", "too short");
        }
        boolean isEmail = EMAIL.matcher(identifier).matches();
        if (!isEmail && !PHONE.matcher(identifier).matches()) {
            throw new ApiError(400, 400, "Identifier must be an email address or a phone number")
                    .field("identifier", "invalid identifier");
        }
        User user;
        Session session;
        synchronized (data) {
            if (data.findUserByName(username) != null) {
                throw new ApiError(409, 409, "Username is already taken").field("username", "already taken");
            }
            if (data.findUserByName(identifier) != null) {
                throw new ApiError(409, 409, "Identifier is already registered").field("identifier", "already registered");
            }
            user = data.addUser(username, password, isEmail ? identifier : "", isEmail ? "" : identifier);
            session = data.openSession(user);
            data.sendOtp(user);
        }
        Map<String, Object> body = loginAnswer(user, session);
        body.put("user", profile(user, true));
        return body;
    }

    /**
     * POST v1/authentication (form: user = username, email or phone; pass; unique_device_id).
     * Answers LoginResponse (not in the tree; names guessed from what
     * SessionSharedPreferences.saveLoginResponse and LoginPresenter read): the OAuth token pair
     * "token"/"token_secret" that the app signs later requests with.
     */
    Object logIn(Request r) throws ApiError {
        String name = r.required("user").trim();
        String pass = r.required("pass");
        User user;
        Session session;
        synchronized (data) {
            user = data.findUserByName(name);
            if (user == null || !user.password.equals(pass)) {
                throw new ApiError(401, 401, "Wrong username or password");
            }
            session = data.openSession(user);
        }
        return loginAnswer(user, session);
    }

    /** The LoginResponse of a new session (log in; a new password after a recovery). */
    static Map<String, Object> loginAnswer(User user, Session session) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userid", user.id);
        body.put("username", user.username);
        body.put("token", session.token);
        body.put("token_secret", session.secret);
        body.put("expired", 0);
        body.put("usergroupid", user.userGroupId);
        body.put("email", user.email);
        body.put("phone", user.phone);
        body.put("is_creator", false);
        body.put("email_status", AccountEndpoints.emailStatus(user));
        body.put("phone_status", AccountEndpoints.phoneStatus(user));
        body.put("blocked_until", 0);
        return body;
    }

    /** DELETE v1/authentication (signed in): ends the session of the token. Answers unnamed.LogoutResponse: "is_logged_out". */
    Object logOut(Request r) throws ApiError {
        signedInUser(r);
        data.closeSession(r.token());
        Map<String, Object> m = success();
        m.put("is_logged_out", true);
        return m;
    }

    /**
     * GET user: the signed-in user, or with query "username" that user. Answers unnamed.UserProfile
     * (also read as UserData/UserProfile2, not in the tree).
     */
    Object user(Request r) throws ApiError {
        String username = r.param("username");
        if (username == null) {
            return profile(signedInUser(r), true);
        }
        User user = data.findUserByName(username);
        if (user == null || !user.username.equalsIgnoreCase(username)) {
            throw new ApiError(404, 113, "User not found: " + username);
        }
        people.recordVisit(user, data.userForToken(r.token()));
        return people.withConnection(profile(user, user == data.userForToken(r.token())), user, data.userForToken(r.token()));
    }

    /** GET user/{userId}. Answers unnamed.UserProfile; email and phone only for oneself. */
    Object userById(Request r) throws ApiError {
        User user;
        synchronized (data) {
            user = data.users.get(r.pathParams.get("userId"));
        }
        if (user == null) {
            throw new ApiError(404, 113, "User not found: " + r.pathParams.get("userId"));
        }
        people.recordVisit(user, data.userForToken(r.token()));
        return people.withConnection(profile(user, user == data.userForToken(r.token())), user, data.userForToken(r.token()));
    }

    /**
     * POST user (signed in; form or query: fullname, address, country, province, gender, day, month,
     * year, biography; upload_profile and a "userpicture" part are taken and not kept). Stores the
     * profile and answers it as GET user does.
     */
    Object updateProfile(Request r) throws ApiError {
        User user = signedInUser(r);
        String fullName = r.required("fullname").trim();
        String day = r.param("day"), month = r.param("month"), year = r.param("year");
        synchronized (data) {
            user.fullName = fullName;
            user.address = r.param("address") == null ? "" : r.param("address");
            user.country = r.required("country");
            user.province = r.param("province") == null ? "" : r.param("province");
            user.gender = Integer.parseInt(r.required("gender"));
            user.biography = r.param("biography") == null ? "" : r.param("biography");
            user.dateOfBirth = day == null || month == null || year == null ? 0
                    : java.time.LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day))
                            .atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
            user.updated = System.currentTimeMillis() / 1000;
        }
        return profile(user, true);
    }

    private Map<String, Object> profile(User u, boolean self) {
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            m.put("userid", u.id);
            m.put("username", u.username);
            m.put("display_name", u.username);
            m.put("usergroupid", u.userGroupId);
            m.put("usertitle", "Member");
            m.put("profilepicture", "");
            m.put("avatar_border_url", people.avatarBorderUrl(u));
            m.put("joindate", u.joinDate);
            m.put("lastlogin", u.lastLogin);
            m.put("number_of_post", u.numberOfPost);
            m.put("reputation", 0);
            m.put("enable_reputation", 1);
            m.put("follower", 0);
            m.put("following", 0);
            m.put("biography", u.biography);
            m.put("firstname", u.fullName);
            m.put("lastname", "");
            m.put("gender", u.gender);
            m.put("address", u.address);
            m.put("country", u.country);
            m.put("province", u.province);
            m.put("dateofbirth", u.dateOfBirth);
            m.put("creator", false);
            m.put("badges", new ArrayList<>(u.badges));
            if (self) {
                m.put("email", u.email);
                m.put("email_status", AccountEndpoints.emailStatus(u));
                m.put("phone", u.phone);
                m.put("phone_status", AccountEndpoints.phoneStatus(u));
                m.put("can_change_username", true);
                m.put("has_new_notification", false);
                // unnamed.OnboardingState: "1" the onboarding's first screen has not opened, "2" it has (done)
                m.put("onboarding_state", u.onboarded ? "2" : "1");
                m.put("is_token_exchange_allowed", u.tokenExchangeAllowed);
                if (u.ktpStatus != null) {
                    m.put("ktpnumber", u.ktpNumber);
                    m.put("ktp_status", u.ktpStatus);
                }
            }
        }
        return m;
    }

    // ---- threads ----

    /**
     * POST v1/forum_thread (signed in; form: forum_id, title, message, tag_suggestions = tags
     * joined with commas, images[] with ratio_width and ratio_height, video_id, ...); a thread with images[]
     * is an image thread of those pictures, one with video_id a video thread (type 2) of that processed video
     * (VideoEndpoints; an unknown one is refused). Checks the title, message and number of tags against the forum
     * settings. Answers unnamed.CreatePostResponse: "result", "thread_id", "post_id".
     */
    Object createThread(Request r) throws ApiError {
        User user = signedInUser(r);
        String forumId = r.required("forum_id");
        String title = r.required("title").trim();
        String message = r.param("message");
        boolean hasMedia = !r.paramList("images[]").isEmpty() || r.param("video_id") != null;
        Community community;
        synchronized (data) {
            community = data.communities.get(forumId);
        }
        if (community == null) {
            throw new ApiError(404, 404, "Community not found: " + forumId).field("forum_id", "not found");
        }
        if (title.length() < data.titleMin || title.length() > data.titleMax) {
            throw new ApiError(400, 400, "Title must have " + data.titleMin + " to " + data.titleMax + " characters")
                    .field("title", "length");
        }
        if (!hasMedia) {
            int length = message == null ? 0 : message.trim().length();
            if (length < data.messageMin || length > data.messageMax) {
                throw new ApiError(400, 400, "Message must have " + data.messageMin + " to " + data.messageMax + " characters")
                        .field("message", "length");
            }
        }
        List<String> tags = new ArrayList<>();
        String tagSuggestions = r.param("tag_suggestions");
        if (tagSuggestions != null) {
            for (String tag : tagSuggestions.split(",")) {
                String t = tag.trim();
                if (!t.isEmpty() && !tags.contains(t)) {
                    tags.add(t);
                }
            }
        }
        if (tags.size() > data.maxTags) {
            throw new ApiError(400, 400, "A thread can have at most " + data.maxTags + " tags")
                    .field("tag_suggestions", "too many");
        }
        // a YouTube video's id (YouTube's eleven letters, digits, '-' or '_'), as the video form takes it from the link
        String videoId = r.param("video_id");
        boolean youtube = videoId != null && videoId.matches("[A-Za-z0-9_-]{11}");
        String videoUrl = null;
        if (videoId != null && !videoId.isEmpty() && !youtube) { // (a form without a video sends it empty)
            synchronized (data) {
                videoUrl = VideoEndpoints.videoUrl(data, videoId);
            }
            if (videoUrl == null) {
                throw new ApiError(400, 400, "Video not found: " + r.param("video_id")).field("video_id", "not found");
            }
        }
        ForumThread thread = data.addThread(community, user, title, message == null ? "" : message, tags);
        synchronized (data) {
            thread.images.addAll(r.paramList("images[]"));
            thread.videoUrl = videoUrl;
            thread.type = videoUrl != null ? 2 : thread.images.isEmpty() ? 1 : 3;
            thread.aspectRatio = "16".equals(r.param("ratio_width")) && "9".equals(r.param("ratio_height")) ? "1" : "0";
            thread.youtubeId = youtube ? videoId : null;
        }
        Map<String, Object> body = success();
        body.put("thread_id", thread.id);
        body.put("post_id", thread.firstPostId);
        return body;
    }

    /**
     * GET v3/communities/{communityId}/threads (query: page from 1, limit, sort and order as
     * listOrder takes them, latest reply first by default; "asc" turns the order round). Answers
     * unnamed.CommunityThreadListResponse: community (CategoryResponse), moderators (the users who
     * moderate, who moderate every community here) and owners (its maker, if a user made it) as
     * CompactUserProfile, threads
     * (ThreadSectionItem), popular_tags (TagsResponse: the community's most used tags),
     * live_chat (its CommunityLiveChatResponse flags: the community's allow_chat, the user's chat notification),
     * event_statistic (EventStatistic: how many events the community has; none here hold events),
     * meta (Pagination: total, per_page, current_page, total_pages, next_page (0 on the last
     * page), last_page).
     */
    Object communityThreads(Request r) throws ApiError {
        String communityId = r.pathParams.get("communityId");
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (data) {
            Community community = data.communities.get(communityId);
            if (community == null) {
                throw new ApiError(404, 404, "Community not found: " + communityId);
            }
            List<ForumThread> all = data.threadsOf(communityId);
            java.util.Comparator<ForumThread> order = listOrder(r.param("sort") == null ? "last_post" : r.param("sort"));
            all.sort("asc".equals(r.param("order")) ? order.reversed() : order);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                items.add(threadItem(all.get(i), community, data.userForToken(r.token())));
            }
            Map<String, Object> meta = new LinkedHashMap<>();
            int pages = (all.size() + limit - 1) / limit;
            meta.put("total", all.size());
            meta.put("per_page", limit);
            meta.put("current_page", page);
            meta.put("total_pages", pages);
            meta.put("next_page", page < pages ? page + 1 : 0);
            meta.put("last_page", pages);
            body.put("community", communityItem(community, all.size()));
            body.put("sort", r.param("sort") == null ? "last_post" : r.param("sort"));
            body.put("order", r.param("order") == null ? "desc" : r.param("order"));
            body.put("subforums", new ArrayList<>());
            List<Map<String, Object>> moderators = new ArrayList<>();
            for (User u : data.users.values()) {
                if (MembershipEndpoints.isModerator(u)) {
                    moderators.add(MembershipEndpoints.profile(u));
                }
            }
            body.put("moderators", moderators);
            User owner = community.ownerId == null ? null : data.users.get(community.ownerId);
            body.put("owners", owner == null ? List.of() : List.of(MembershipEndpoints.profile(owner)));
            body.put("threads", items);
            body.put("popular_tags", tagsBody(data.tagsOf(communityId, null), POPULAR_TAGS));
            Map<String, Object> liveChat = new LinkedHashMap<>();
            liveChat.put("is_enabled", community.allowChat);
            liveChat.put("notification_enabled", this.liveChat.notificationOn(communityId, data.userForToken(r.token())));
            body.put("live_chat", liveChat);
            Map<String, Object> eventStatistic = new LinkedHashMap<>();
            eventStatistic.put("count", 0);
            body.put("event_statistic", eventStatistic);
            body.put("meta", meta);
        }
        return body;
    }

    /**
     * GET v3/communities/{communityId}/thread_tags (query: filter, the start of the tags asked
     * for). Answers unnamed.TagsResponse: the tags of the community's threads, most used first.
     */
    Object communityTags(Request r) throws ApiError {
        String communityId = r.pathParams.get("communityId");
        synchronized (data) {
            if (data.communities.get(communityId) == null) {
                throw new ApiError(404, 404, "Community not found: " + communityId);
            }
            return tagsBody(data.tagsOf(communityId, r.param("filter")), Integer.MAX_VALUE);
        }
    }

    private static final int POPULAR_TAGS = 10;

    /** "tags": at most max of the given tags; "total": how many there are in all. */
    private static Map<String, Object> tagsBody(List<Map.Entry<String, Integer>> counted, int max) {
        List<String> tags = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counted) {
            if (tags.size() == max) {
                break;
            }
            tags.add(e.getKey());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tags", tags);
        m.put("total", counted.size());
        return m;
    }

    Map<String, Object> communityItem(Community c, int threadCount) {
        Channel channel = data.channels.get(c.channelId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("community_id", c.id);
        m.put("name", c.name);
        m.put("community_icon", "");
        m.put("channel_id", c.channelId);
        m.put("channel_name", channel == null ? "" : channel.name);
        m.put("description", c.description);
        m.put("visible", "1");
        m.put("is_subscribed", false);
        m.put("number_of_threads", threadCount);
        m.put("commerce_enabled", c.allowCommerce);
        return m;
    }

    /** A list's thread; a poll thread carries its poll as the viewer (null when signed out) sees it. */
    private Map<String, Object> threadItem(ForumThread t, Community c, User viewer) {
        User author = data.users.get(t.userId);
        String preview = t.message.length() > 140 ? t.message.substring(0, 140) : t.message;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("thread_id", t.id);
        m.put("title", t.title);
        m.put("community_id", c.id);
        m.put("forum_title", c.name);
        m.put("channel_id", c.channelId);
        m.put("dateline", t.dateline);
        m.put("post_userid", author.id);
        m.put("post_username", author.username);
        m.put("display_name", author.username);
        m.put("usergroupid", author.userGroupId);
        m.put("first_post_id", t.firstPostId);
        m.put("first_post_preview", preview);
        m.put("tagsearch", String.join(",", t.tags));
        // the thread's link, which Share hands on (ThreadSectionItem's short_url)
        m.put("short_url", data.link(t));
        m.put("last_post_id", t.firstPostId);
        m.put("last_poster", author.username);
        m.put("last_post_userid", author.id);
        m.put("reply_count", t.replyCount);
        m.put("number_of_post", t.replyCount + 1);
        m.put("views", t.views);
        // the model kind that ThreadResponseMapper reads: 10 a forum thread (20 a marketplace item)
        m.put("thread_type", t.kind());
        m.put("open", 1);
        m.put("visible", 1);
        m.put("sticky", t.sticky ? 1 : 0);
        ForumData.Poll poll = data.polls.get(t.id);
        if (poll != null) {
            m.put("poll", pollItem(poll, viewer));
        }
        if (t.youtubeId != null) {
            // unnamed.MediaVideoResponse: a community's list gives the video's id (ThreadListContentFragment plays an id)
            m.put("media_video", Map.of("url", t.youtubeId));
        }
        m.put("thumbnail_compact", videos.thumbnailUrl(t)); // a video thread's cover (none for another)
        return m;
    }

    /**
     * unnamed.Poll: question, options (PollResponse.OptionResponse: text, count, is_selected when
     * the viewer chose it), is_open (the stand-in's polls never close, so no remaining_time),
     * has_voted and vote_count.
     */
    private static Map<String, Object> pollItem(ForumData.Poll poll, User viewer) {
        List<Map<String, Object>> options = new ArrayList<>();
        boolean voted = false;
        int total = 0;
        for (ForumData.PollOption option : poll.options) {
            boolean chosen = viewer != null && option.voterIds.contains(viewer.id);
            voted |= chosen;
            total += option.voterIds.size();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("text", option.text);
            o.put("count", option.voterIds.size());
            o.put("is_selected", chosen);
            options.add(o);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("question", poll.question);
        m.put("options", options);
        m.put("is_open", true);
        m.put("has_voted", voted);
        m.put("vote_count", total);
        return m;
    }

    /**
     * POST reports (JSON body, unnamed.ReportApi): category (a com.elbelia.forum.model.ReportCategory
     * value), type (unnamed.ReportType: 3 thread, 4 post, 9 live chat), identifier (the thread, post
     * or chat id), reason, and community_id when the report is made in a community. The app reads no
     * body (a Completable): 2xx takes the report; a reported thread must exist.
     */
    Object report(Request r) throws ApiError {
        String category = r.required("category");
        if (!List.of("sara", "porno", "insult", "piracy", "other").contains(category)) {
            throw new ApiError(400, 400, "Unknown report category: " + category).field("category", "invalid");
        }
        String type = r.required("type");
        if (!List.of("3", "4", "9").contains(type)) {
            throw new ApiError(400, 400, "Unknown report type: " + type).field("type", "invalid");
        }
        String identifier = r.required("identifier");
        if (type.equals("3") && !data.threads.containsKey(identifier)) {
            throw new ApiError(404, 404, "Thread not found: " + identifier);
        }
        r.required("reason");
        Map<String, String> report = new LinkedHashMap<>();
        for (String name : List.of("category", "type", "identifier", "reason", "community_id")) {
            if (r.param(name) != null) {
                report.put(name, r.param(name));
            }
        }
        synchronized (data) {
            data.reports.add(report);
        }
        return success();
    }

    // ---- the tabs of MainActivity ----

    /**
     * GET active-hot-threads (Next-API; query: channel_id, feed_type). The Home tab's hot threads of
     * one channel ("0", the Home channel: of every channel), in the order of the feed type
     * (unnamed.FeedType: hot = most replies, most_viewed, active = latest post, new = newest thread),
     * at most a page of the forum's thread list. Answers unnamed.ApiResponse of
     * unnamed.ForumThreadResponse.
     */
    Object activeHotThreads(Request r) throws ApiError {
        String channelId = r.required("channel_id");
        String feedType = r.param("feed_type") == null ? "hot" : r.param("feed_type");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            if (!"0".equals(channelId) && !data.channels.containsKey(channelId)) {
                throw new ApiError(404, 404, "Channel not found: " + channelId);
            }
            List<ForumThread> threads = data.threadsOfChannel(channelId);
            threads.sort(feedOrder(feedType));
            for (ForumThread t : threads.subList(0, Math.min(threads.size(), data.threadsPerPage))) {
                list.add(threadResponse(t));
            }
        }
        return dataBody(list);
    }

    /**
     * GET users/current/communities (signed in): the communities the user has joined, in the order
     * joined. Answers unnamed.ApiResponse ("data") of CategoryResponse.
     */
    Object currentUserCommunities(Request r) throws ApiError {
        User user = signedInUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (String id : user.joinedCommunities) {
                Community c = data.communities.get(id);
                if (c != null) {
                    list.add(communityItem(c, data.threadsOf(id).size()));
                }
            }
        }
        return dataBody(list);
    }

    /**
     * GET v3/channels/{channelId}/popular_communities (query: limit). Answers a PagedResponse of
     * CategoryResponse: the channel's communities (every channel's for "0"), most threads first.
     */
    Object popularCommunities(Request r) throws ApiError {
        String channelId = r.pathParams.get("channelId");
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            if (!"0".equals(channelId) && !data.channels.containsKey(channelId)) {
                throw new ApiError(404, 404, "Channel not found: " + channelId);
            }
            Map<Community, Integer> threadCounts = new LinkedHashMap<>();
            for (Community c : data.communities.values()) {
                if ("0".equals(channelId) || c.channelId.equals(channelId)) {
                    threadCounts.put(c, data.threadsOf(c.id).size());
                }
            }
            List<Community> communities = new ArrayList<>(threadCounts.keySet());
            communities.sort(java.util.Comparator.comparingInt(c -> -threadCounts.get(c)));
            for (Community c : communities.subList(0, Math.min(limit, communities.size()))) {
                list.add(communityItem(c, threadCounts.get(c)));
            }
        }
        Map<String, Object> body = dataBody(list);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("total", list.size());
        meta.put("per_page", limit);
        meta.put("current_page", 1);
        meta.put("total_pages", 1);
        meta.put("next_page", 0);
        body.put("meta", meta);
        return body;
    }

    /**
     * GET v1/top_keyword/active (query: limit). Answers ApiPayload of String: the keywords people
     * search for most; this server keeps no searches, so they are the tags most used in threads
     * (guessed).
     */
    Object topKeywords(Request r) {
        int limit = Math.max(1, r.intParam("limit", 10));
        Map<String, Integer> counts = new LinkedHashMap<>();
        synchronized (data) {
            for (Community c : data.communities.values()) {
                for (Map.Entry<String, Integer> e : data.tagsOf(c.id, null)) {
                    counts.merge(e.getKey(), e.getValue(), Integer::sum);
                }
            }
        }
        List<String> keywords = new ArrayList<>(counts.keySet());
        keywords.sort((a, b) -> counts.get(b) - counts.get(a));
        return dataBody(keywords.subList(0, Math.min(limit, keywords.size())));
    }

    private static java.util.Comparator<ForumThread> feedOrder(String feedType) throws ApiError {
        java.util.Comparator<ForumThread> latest = (a, b) -> Long.compare(b.lastPostTime, a.lastPostTime);
        switch (feedType) {
            case "hot":
                return java.util.Comparator.<ForumThread>comparingInt(t -> -t.replyCount).thenComparing(latest);
            case "most_viewed":
                return java.util.Comparator.<ForumThread>comparingLong(t -> -t.views).thenComparing(latest);
            case "active":
                return latest;
            case "new":
                return (a, b) -> Long.compare(b.dateline, a.dateline);
            default:
                throw new ApiError(400, 400, "Unknown feed type: " + feedType).field("feed_type", "invalid");
        }
    }

    /**
     * GET feed/for-you (Next-API; query: page from 1, limit). The For You feed: every community's
     * threads, latest post first. Answers
     * unnamed.AvatarBorderResult: "data" (ForumThreadResponse), "meta" (unnamed.PaginationResponse:
     * limit, page, total).
     */
    Object forYouFeed(Request r) throws ApiError {
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> meta = new LinkedHashMap<>();
        synchronized (data) {
            List<ForumThread> threads = data.threadsOfChannel("0");
            threads.sort(feedOrder("active"));
            for (int i = (page - 1) * limit; i < Math.min(threads.size(), page * limit); i++) {
                list.add(threadResponse(threads.get(i)));
            }
            meta.put("limit", limit);
            meta.put("page", page);
            meta.put("total", threads.size());
        }
        Map<String, Object> body = dataBody(list);
        body.put("meta", meta);
        return body;
    }

    /**
     * A thread in the Next-API form, unnamed.ForumThreadResponse: id, title, post_date, author_id,
     * thread_type (com.elbelia.forum.model.enums.ForumThreadType: 1 text), community
     * (unnamed.Community: id, name, description), content (ForumThreadContentResponse: snippet,
     * text; an image thread's images, aspect_ratio and description, its message as HTML; a video thread's video_url
     * and description), tags, and source_post (unnamed.PostSource: the first post with its user and
     * meta.total_replies).
     */
    Map<String, Object> threadResponse(ForumThread t) {
        Community c = data.communities.get(t.communityId);
        User author = data.users.get(t.userId);
        Map<String, Object> community = new LinkedHashMap<>();
        community.put("id", c.id);
        community.put("name", c.name);
        community.put("description", c.description);
        // the community's icon, empty while it has none (the thread rows read the icon's URL)
        community.put("icon", Map.of("url", c.iconUrl));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("snippet", t.message.length() > 140 ? t.message.substring(0, 140) : t.message);
        content.put("text", t.message);
        if (!t.images.isEmpty()) {
            List<Map<String, Object>> images = new ArrayList<>();
            for (String url : t.images) {
                images.add(Map.of("url", url, "is_censored", false));
            }
            content.put("images", images);
            content.put("aspect_ratio", t.aspectRatio);
            content.put("description", WriteEndpoints.toHtml(t.message)); // the gallery's text, the form's description
        }
        if (t.videoUrl != null) {
            content.put("video_url", t.videoUrl);
            content.put("description", WriteEndpoints.toHtml(t.message)); // the video's text, the form's description
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", author.id);
        user.put("username", author.username);
        user.put("display_name", author.username);
        user.put("total_posts", author.numberOfPost);
        Map<String, Object> postMeta = new LinkedHashMap<>();
        postMeta.put("total_replies", t.replyCount);
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("id", t.firstPostId);
        post.put("created_date", t.dateline);
        post.put("user", user);
        post.put("meta", postMeta);
        post.put("title", t.title);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("title", t.title);
        m.put("post_date", t.dateline);
        m.put("author_id", author.id);
        m.put("thread_type", String.valueOf(t.type));
        m.put("community", community);
        m.put("content", content);
        m.put("tags", new ArrayList<>(t.tags));
        m.put("views", t.views);
        m.put("reply_count", t.replyCount);
        m.put("source_post", post);
        String thumbnail = videos.thumbnailUrl(t);
        if (thumbnail != null) {
            // a video thread's picture (ThreadRequestMapper's thumbnail item, the face of the page's video block)
            m.put("image", Map.of("url", thumbnail, "is_censored", false));
        }
        ForumData.Poll poll = data.polls.get(t.id);
        if (poll != null) {
            m.put("poll", pollItem(poll, null)); // the thread page shows its vote and results buttons
        }
        if (t.type == 4) {
            // a commerce thread's status and unnamed.CommerceMetaResponse
            m.put("commerce_status", t.commerceStatus);
            Map<String, Object> commerce = new LinkedHashMap<>();
            commerce.put("marketplace_links", new ArrayList<>(t.marketplaceLinks));
            commerce.put("cod_description", t.codDescription);
            commerce.put("item_price", t.itemPrice == null ? null : Long.valueOf(t.itemPrice));
            commerce.put("low_price_range", t.lowPrice == null ? null : Long.valueOf(t.lowPrice));
            commerce.put("high_price_range", t.highPrice == null ? null : Long.valueOf(t.highPrice));
            commerce.put("commerce_item_condition", new ArrayList<>(t.itemConditions));
            m.put("commerce_meta", commerce);
        }
        return m;
    }

    /**
     * GET v3/threads (query: q, the words every thread's title or message holds, "*" for any, "#tag" a tag it carries;
     * category, community ids joined with commas; sort/order, com.elbelia.forum.model.param.SortParam:
     * lastpost or last_post, date or thread (newest), most_views, most_replies, popular, title (from
     * Z, as descending); cursor (page, "0" the
     * first) or page, and limit). Explore's thread list. Answers unnamed.ThreadSearchResponse:
     * threads (ThreadSectionItem), category_response.items (CategoryEntry: the communities of the
     * results, id and whether the search is narrowed to it), page, page_size, total, page_count.
     */
    Object searchThreads(Request r) throws ApiError {
        String q = r.required("q").trim().toLowerCase();
        List<String> categories = new ArrayList<>();
        if (r.param("category") != null && !r.param("category").isEmpty()) {
            categories.addAll(List.of(r.param("category").split(",")));
        }
        int page = Math.max(1, r.intParam("page", r.intParam("cursor", 1)));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        String sort = r.param("sort") == null ? "lastpost" : r.param("sort");
        boolean ascending = "asc".equals(r.param("order"));
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (data) {
            List<ForumThread> found = new ArrayList<>();
            List<String> communities = new ArrayList<>();
            for (ForumThread t : data.threadsOfChannel("0")) {
                String text = (t.title + " " + t.message).toLowerCase();
                boolean matches = true;
                for (String word : q.split("\\s+")) {
                    matches &= word.equals("*") || text.contains(word)
                            || t.tags.stream().anyMatch(tag -> ("#" + tag).equalsIgnoreCase(word));
                }
                if (!matches) {
                    continue;
                }
                if (!communities.contains(t.communityId)) {
                    communities.add(t.communityId);
                }
                if (categories.isEmpty() || categories.contains(t.communityId)) {
                    found.add(t);
                }
            }
            java.util.Comparator<ForumThread> order = listOrder(sort);
            found.sort(ascending ? order.reversed() : order);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
                ForumThread t = found.get(i);
                Map<String, Object> item = threadItem(t, data.communities.get(t.communityId), data.userForToken(r.token()));
                if (t.youtubeId != null) {
                    // the search's hits give the video's YouTube link (SearchFragment plays a link)
                    item.put("media_video", Map.of("url", "https://youtu.be/" + t.youtubeId));
                }
                items.add(item);
            }
            List<Map<String, Object>> entries = new ArrayList<>();
            for (String id : communities) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", id);
                e.put("selected", categories.contains(id));
                entries.add(e);
            }
            Map<String, Object> facet = new LinkedHashMap<>();
            facet.put("items", entries);
            body.put("threads", items);
            body.put("category_response", facet);
            body.put("page", page);
            body.put("page_size", limit);
            body.put("total", found.size());
            body.put("page_count", (found.size() + limit - 1) / limit);
        }
        return body;
    }

    /**
     * The order of a thread list by its sort (com.elbelia.forum.model.param.SortParam), descending:
     * lastpost or last_post (latest reply), date or thread (newest), most_views, most_replies or
     * popular (most replies), title (from Z); another sort is error 400.
     */
    private static java.util.Comparator<ForumThread> listOrder(String sort) throws ApiError {
        switch (sort) {
            case "lastpost":
            case "last_post":
                return feedOrder("active");
            case "title":
                return java.util.Comparator.comparing((ForumThread t) -> t.title.toLowerCase()).reversed();
            case "date":
            case "thread":
                return feedOrder("new");
            case "most_views":
                return feedOrder("most_viewed");
            case "most_replies":
            case "popular":
                return feedOrder("hot");
            default:
                throw new ApiError(400, 400, "Unknown sort: " + sort).field("sort", "invalid");
        }
    }

    /**
     * GET v1/channel/{channelId}/content: a channel's page content as unnamed.ChannelMiscellaneousContent
     * in its short keys: "h" the channel's communities (channel 0: those of every channel), most
     * threads first, in Category's short keys; "d" its hot topics (the server keeps none by channel:
     * an empty list); no recommended threads ("b") or top creator ("c"). An unknown channel is 404.
     */
    Object channelContent(Request r) throws ApiError {
        String channelId = r.pathParams.get("channelId");
        List<Map<String, Object>> communities = new ArrayList<>();
        synchronized (data) {
            if (!"0".equals(channelId) && !data.channels.containsKey(channelId)) {
                throw new ApiError(404, 404, "Channel not found: " + channelId);
            }
            List<Community> found = new ArrayList<>();
            for (Community c : data.communities.values()) {
                if ("0".equals(channelId) || channelId.equals(c.channelId)) {
                    found.add(c);
                }
            }
            found.sort(java.util.Comparator.comparingInt((Community c) -> data.threadsOf(c.id).size()).reversed());
            for (Community c : found) {
                Channel channel = data.channels.get(c.channelId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("a", c.name);
                m.put("b", c.id);
                m.put("c", c.name);
                m.put("e", c.description);
                m.put("i", data.threadsOf(c.id).size());
                m.put("r", c.channelId);
                m.put("s", channel == null ? "" : channel.name);
                communities.add(m);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("d", new ArrayList<>());
        body.put("h", communities);
        return body;
    }

    /**
     * GET v3/communities (query: q, the words every matching community's name or description
     * holds; page from 1, limit). The search screen's community tab. Answers a PagedResponse of
     * CategoryResponse, with meta.pagination; its meta names no type (a search answer).
     */
    Object searchCommunities(Request r) throws ApiError {
        String q = r.required("q").trim().toLowerCase();
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (data) {
            for (Community c : data.communities.values()) {
                String text = (c.name + " " + c.description).toLowerCase();
                boolean matches = true;
                for (String word : q.split("\\s+")) {
                    matches &= text.contains(word);
                }
                if (matches) {
                    found.add(communityItem(c, data.threadsOf(c.id).size()));
                }
            }
        }
        int pages = (found.size() + limit - 1) / limit;
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("total", found.size());
        pagination.put("per_page", limit);
        pagination.put("current_page", page);
        pagination.put("total_pages", pages);
        pagination.put("next_page", page < pages ? page + 1 : 0);
        pagination.put("last_page", pages);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("pagination", pagination);
        Map<String, Object> body = dataBody(new ArrayList<>(found.subList(Math.min(found.size(), (page - 1) * limit),
                Math.min(found.size(), page * limit))));
        body.put("meta", meta);
        return body;
    }

    /**
     * GET search/user (query: q, the words every matching username holds; page from 1, limit,
     * order asc or desc by username). The search screen's user tab. Answers unnamed.PagedUserResponse:
     * items (unnamed.UserProfile) with its unnamed.Pagination (total, per_page, current_page,
     * total_pages, next_page, last_page).
     */
    Object searchUsers(Request r) throws ApiError {
        String q = r.required("q").trim().toLowerCase();
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", 20));
        List<User> found = new ArrayList<>();
        synchronized (data) {
            for (User u : data.users.values()) {
                boolean matches = true;
                for (String word : q.split("\\s+")) {
                    matches &= u.username.toLowerCase().contains(word);
                }
                if (matches) {
                    found.add(u);
                }
            }
        }
        found.sort(java.util.Comparator.comparing((User u) -> u.username.toLowerCase()));
        if ("desc".equals(r.param("order"))) {
            java.util.Collections.reverse(found);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (User u : found.subList(Math.min(found.size(), (page - 1) * limit), Math.min(found.size(), page * limit))) {
            items.add(profile(u, false));
        }
        int pages = Math.max(1, (found.size() + limit - 1) / limit);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", items);
        body.put("total", found.size());
        body.put("per_page", limit);
        body.put("current_page", page);
        body.put("total_pages", pages);
        body.put("next_page", Math.min(pages, page + 1));
        body.put("last_page", pages);
        return body;
    }

    /**
     * GET v1/notifications (signed in; query: page from 1, limit). The Notifications tab, newest
     * first. Answers unnamed.AvatarBorderResult: "data" (unnamed.NotificationResponse), "meta"
     * (unnamed.NotificationMeta: total, page, page_size, unread.count).
     */
    Object notificationPage(Request r) throws ApiError {
        User user = signedInUser(r);
        int page = Math.max(1, r.intParam("page", 1));
        int limit = Math.max(1, r.intParam("limit", data.threadsPerPage));
        List<ForumData.Notification> all = data.notificationsOf(user);
        List<Map<String, Object>> list = new ArrayList<>();
        int unread = 0;
        synchronized (data) {
            for (int i = 0; i < all.size(); i++) {
                if (i >= (page - 1) * limit && i < page * limit) {
                    list.add(notificationResponse(all.get(i)));
                }
                unread += all.get(i).read ? 0 : 1;
            }
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count", unread);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("total", all.size());
        meta.put("page", page);
        meta.put("page_size", limit);
        meta.put("unread", count);
        Map<String, Object> body = dataBody(list);
        body.put("meta", meta);
        return body;
    }

    /** GET notification (signed in): all the user's notifications, newest first. Answers unnamed.ApiResponse of NotificationResponse. */
    Object notifications(Request r) throws ApiError {
        User user = signedInUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (ForumData.Notification n : data.notificationsOf(user)) {
                list.add(notificationResponse(n));
            }
        }
        return dataBody(list);
    }

    /** POST v1/notifications/{notificationId}/read (signed in): one of one's own notifications is read. Answers unnamed.ActionResponse. */
    Object markNotificationRead(Request r) throws ApiError {
        User user = signedInUser(r);
        String id = r.pathParams.get("notificationId");
        synchronized (data) {
            for (ForumData.Notification n : data.notificationsOf(user)) {
                if (n.id.equals(id)) {
                    n.read = true;
                    return success();
                }
            }
        }
        throw new ApiError(404, 404, "Notification not found: " + id);
    }

    private static Map<String, Object> notificationResponse(ForumData.Notification n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("notification_id", n.id);
        m.put("title", n.title);
        m.put("timestamp", n.timestamp);
        m.put("notification_type", n.type);
        m.put("description", n.description);
        m.put("read", n.read);
        m.put("url", n.url);
        m.put("icon_url", "");
        return m;
    }

    /**
     * GET v3/users/channel_settings (the drawer's channel list, signed in or not). Answers
     * unnamed.ChannelSettings: "visibility", the ids of the channels shown, in the order the signed-in
     * user saved them (else the channels' order), and "names", the ids of those the signed-in user has
     * hidden (none for a guest).
     */
    Object channelSettings(Request r) {
        User user = data.userForToken(r.token());
        List<String> shown = new ArrayList<>();
        List<String> hidden = new ArrayList<>();
        synchronized (data) {
            for (Channel c : data.channels.values()) {
                (user != null && user.hiddenChannels.contains(c.id) ? hidden : shown).add(c.id);
            }
            if (user != null) {
                // in the user's order; a channel the user never placed comes after those placed
                shown.sort(java.util.Comparator.comparingInt(id -> user.shownChannels.contains(id)
                        ? user.shownChannels.indexOf(id) : Integer.MAX_VALUE));
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("visibility", shown);
        body.put("names", hidden);
        return body;
    }

    /**
     * POST v3/users/channel_settings (signed in; form: shown_channel_ids, the ids of the channels to
     * show, comma-separated, in the user's order, which is kept). The other channels are hidden.
     * Answers unnamed.ActionResponse.
     */
    Object setChannelSettings(Request r) throws ApiError {
        User user = signedInUser(r);
        List<String> shown = java.util.Arrays.asList(r.required("shown_channel_ids").split(","));
        synchronized (data) {
            user.hiddenChannels.clear();
            for (Channel c : data.channels.values()) {
                if (!shown.contains(c.id)) {
                    user.hiddenChannels.add(c.id);
                }
            }
            user.shownChannels.clear();
            user.shownChannels.addAll(shown);
        }
        return success();
    }

    /**
     * GET v3/channels/settings (ChannelApi.getShownChannel; the path is the app's guess). Answers
     * ApiResponse of unnamed.ShownChannel: how many channels a user must keep shown ("min": one, a
     * guess) and may show ("max": every channel, a guess).
     */
    Object channelLimits(Request r) {
        Map<String, Object> limits = new LinkedHashMap<>();
        synchronized (data) {
            limits.put("min", 1);
            limits.put("max", data.channels.size());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", limits);
        return body;
    }

    // ---- shared ----

    /** The user of the request's OAuth token; a missing or unknown token gets error code 111 (invalid token). */
    // ---- creator coins ----

    /**
     * GET v1/coins/summaries (signed in). Answers unnamed.CoinSummaryResponse: "latest_total_coin"
     * (the coins held), "max_redeem_coin" (what they are worth; guessed from the screen that shows it
     * as the total value), "saldo_kaspay" (the wallet balance), "can_redeem_coin" (enough coins for
     * the smallest option), "redeem_option" and "dateline".
     */
    Object coinSummary(Request r) throws ApiError {
        User user = signedInUser(r);
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (data) {
            m.put("dateline", ForumData.now());
            m.put("latest_total_coin", user.coins);
            m.put("max_redeem_coin", user.coins * data.coinValue);
            m.put("saldo_kaspay", user.walletBalance);
            m.put("can_redeem_coin", user.coins >= data.redeemOptions.get(0));
            m.put("redeem_option", data.redeemOptions);
        }
        return m;
    }

    /**
     * POST v1/coins/redemptions (signed in; form: coin_redeemed, one of the redeem options). Moves
     * that many coins into the wallet at the coin's value. Answers unnamed.ActionResponse.
     */
    Object redeemCoins(Request r) throws ApiError {
        User user = signedInUser(r);
        int amount = r.intParam("coin_redeemed", 0);
        synchronized (data) {
            if (!data.redeemOptions.contains(amount)) {
                throw new ApiError(400, 400, "Coins can be redeemed in " + data.redeemOptions).field("coin_redeemed", "not an option");
            }
            if (amount > user.coins) {
                throw new ApiError(400, 400, "Not enough coins").field("coin_redeemed", "not enough coins");
            }
            user.coins -= amount;
            CoinEndpoints.record(user, (long) amount * data.coinValue, amount + " coins redeemed");
        }
        return success();
    }

    // ---- banks and bank accounts ----

    /** GET v1/fjb/bi_banks. Answers unnamed.ApiPayload of unnamed.NamedIdentity: "data" of "id", "name". */
    Object biBanks(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (data) {
            for (Map.Entry<String, String> bank : data.banks.entrySet()) {
                list.add(bank(bank.getKey()));
            }
        }
        return dataBody(list);
    }

    /**
     * GET v1/user/bank_accounts (signed in). Answers unnamed.ApiPayload of unnamed.BankAccountInfo:
     * "data" of "id", "name", "account" and "bank" (NamedIdentity).
     */
    Object bankAccounts(Request r) throws ApiError {
        User user = signedInUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (BankAccount b : data.bankAccountsOf(user)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("name", b.name);
            m.put("account", b.account);
            m.put("bank", bank(b.bankId));
            list.add(m);
        }
        return dataBody(list);
    }

    /**
     * POST v1/user/bank_accounts/validation (signed in; form: bank_id, name, account, password).
     * Checks the fields and the user's password. Answers unnamed.ActionResponse.
     */
    Object validateBankAccount(Request r) throws ApiError {
        checkBankAccountForm(r, signedInUser(r));
        return success();
    }

    /**
     * POST v1/user/bank_accounts (signed in; form: bank_id, name, account, otp, password). The same
     * checks as the validation, and the otp must be the code v1/user/otp last sent, which it uses
     * up. Answers unnamed.ActionResponse.
     */
    Object addBankAccount(Request r) throws ApiError {
        User user = signedInUser(r);
        checkBankAccountForm(r, user);
        String otp = r.required("otp");
        synchronized (data) {
            useOtp(user, otp);
        }
        data.addBankAccount(user, r.required("bank_id"), r.required("name").trim(), r.required("account").trim());
        return success();
    }

    /**
     * POST v1/user/bank_accounts/{bankAccountId} (signed in; form: bank_id, name, account, otp,
     * password): one of one's own accounts gets the form's bank, name and number, after the same
     * checks as adding one (the otp is the code v1/user/otp last sent, which it uses up). Answers
     * unnamed.ActionResponse.
     */
    Object updateBankAccount(Request r) throws ApiError {
        User user = signedInUser(r);
        String id = r.pathParams.get("bankAccountId");
        checkBankAccountForm(r, user);
        String otp = r.required("otp");
        synchronized (data) {
            BankAccount b = data.bankAccounts.get(id);
            if (b == null || !b.userId.equals(user.id)) {
                throw new ApiError(404, 404, "Bank account not found: " + id);
            }
            useOtp(user, otp);
            b.bankId = r.required("bank_id");
            b.name = r.required("name").trim();
            b.account = r.required("account").trim();
        }
        return success();
    }

    /** DELETE v1/user/bank_accounts/{bankAccountId} (signed in): one of one's own accounts. Answers unnamed.ActionResponse. */
    Object deleteBankAccount(Request r) throws ApiError {
        User user = signedInUser(r);
        String id = r.pathParams.get("bankAccountId");
        synchronized (data) {
            BankAccount b = data.bankAccounts.get(id);
            if (b == null || !b.userId.equals(user.id)) {
                throw new ApiError(404, 404, "Bank account not found: " + id);
            }
            data.bankAccounts.remove(id);
        }
        return success();
    }

    /** The code v1/user/otp last sent to the user, used up; another is refused. Callers hold data's lock. */
    static void useOtp(User user, String otp) throws ApiError {
        if (user.otp == null || !user.otp.equals(otp)) {
            throw new ApiError(400, 400, "Wrong verification code").field("otp", "wrong code");
        }
        user.otp = null;
    }

    private void checkBankAccountForm(Request r, User user) throws ApiError {
        String bankId = r.required("bank_id");
        r.required("name");
        String account = r.required("account").trim();
        String password = r.required("password");
        synchronized (data) {
            if (!data.banks.containsKey(bankId)) {
                throw new ApiError(400, 400, "Unknown bank: " + bankId).field("bank_id", "unknown bank");
            }
            if (!user.password.equals(password)) {
                throw new ApiError(401, 401, "Wrong password").field("password", "wrong password");
            }
        }
        if (!account.matches("[0-9]{6,20}")) {
            throw new ApiError(400, 400, "Account number must have 6 to 20 digits").field("account", "invalid account number");
        }
    }

    private Map<String, Object> bank(String bankId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", bankId);
        synchronized (data) {
            m.put("name", data.banks.get(bankId));
        }
        return m;
    }

    private User signedInUser(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }

    private static Map<String, Object> success() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    private static Map<String, Object> dataBody(List<?> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", list);
        return m;
    }

    /** Compares dotted versions number by number ("4.9" &lt; "4.61.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
