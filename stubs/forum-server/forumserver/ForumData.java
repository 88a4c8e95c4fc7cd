// Stands in for the forum API server, which can't be had here.
// The server's data, kept in memory for the life of one ForumServer: users and their sign-in
// sessions (OAuth token pairs), user options, channels, communities and threads, the form limits
// of the forum settings, the apps the forum bridges to, the app versions the update check
// compares against, and when each kind of data last changed (read by the general-settings
// endpoint), threads with their posts and the users' notifications. Starts with a few channels,
// communities and one bridged app, and two users who have written threads and replies: "forum_team"
// and "member" (password "member123", for signed-in runs), whose threads' replies gave "member"
// notifications.
package forumserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;

public class ForumData {

    public static class User {
        String id;
        String username;
        String password;
        String email = "";
        String phone = "";
        String userGroupId = "2"; // REGISTERED in com.elbelia.forum.model.UserGroup
        long joinDate;
        long lastLogin;
        int numberOfPost;
        long updated;        // last change of the profile, in seconds
        long optionsUpdated; // last change of the options, in seconds
        int coins;           // creator coins not yet redeemed
        Map<String, String> identification; // the id card last sent (IdCardEndpoints), by form field
        long walletBalance;  // what redeemed coins are worth, in the wallet
        /** The id card (KTP) sent in and its status (2 checked), null while none was sent. */
        String ktpNumber;
        Integer ktpStatus;
        /** The ban a moderator gave (ModerationEndpoints.ban): its duration option and reason, null while none. */
        String banDuration;
        String banReason;
        /** The wallet's transactions (CoinEndpoints.transaction), oldest first. */
        final List<Map<String, Object>> walletTransactions = new ArrayList<>();
        final Map<String, Integer> options = new LinkedHashMap<>();
        /** Ids of the channels the user has hidden from the drawer and the Home tab. */
        final List<String> hiddenChannels = new ArrayList<>();
        /** Ids of the channels the user shows, in the order the user put them (empty: the channels' own order). */
        final List<String> shownChannels = new ArrayList<>();
        /** Ids of the communities the user has joined, in the order joined. */
        final List<String> joinedCommunities = new ArrayList<>();
        /** The threads the user has subscribed to: thread id to the time subscribed, in seconds. */
        final Map<String, Long> subscribedThreads = new LinkedHashMap<>();
        /** The last account verification code sent (v1/user/otp), null once used; and how many were sent. */
        String otp;
        int otpRequests;
        /** Whether the account was confirmed with a sent code. */
        boolean otpVerified;
        /** Whether the address waits for its owner to open the verification e-mail (a changed address, AccountEndpoints.changeVerifiedEmail); and how many times it was sent again. */
        boolean emailWaiting;
        int emailResends;
        /** Whether the user has finished the onboarding (AccountEndpoints.completeOnboarding). */
        boolean onboarded;
        /** Whether the user has allowed the token exchange (AccountEndpoints.allowTokenExchange). */
        boolean tokenExchangeAllowed;
        /** Whether the user is signed up with the content generator (WriteEndpoints.generatorSignUp). */
        boolean generatorSignedUp;
        /** The reason given when the account was deleted (AccountEndpoints.deleteAccount), null while it stands. */
        String deletedReason;
        /** The token that the user's notification stream is opened with (AccountEndpoints.pushToken), null until asked for. */
        String pushToken;
        /** The last password recovery code sent (v1/user/password/recovery/method), null once used; and how many were sent each way. */
        String recoveryOtp;
        int recoveryPhoneRequests;
        int recoveryEmailRequests;
        /** The profile as edited (POST user): full name, address, country code, province, gender, birth date (seconds), biography. */
        String fullName = "";
        String address = "";
        String country = "";
        String province = "";
        int gender;
        long dateOfBirth;
        String biography = "";
        /** The social network accounts linked to this one (AccountEndpoints.linkSocialLogin): service id ("facebook", "google") to the token it was linked with and the account's name. */
        final Map<String, String[]> socialLogins = new LinkedHashMap<>();
        /** The badges the user earned (the profile's "badges", unnamed.EventInfo: event_name, image_url, received_date in seconds, duration), in the order given. */
        final List<Map<String, Object>> badges = new ArrayList<>();
    }

    public static class Session {
        String token;
        String secret;
        String userId;
    }

    public static class Channel {
        String id;
        String name;
        String description;
        String color;
        String hoverColor;
        int order;
    }

    /** An app the forum bridges to: links to its domain open it at the bridging URL. */
    public static class BridgingApp {
        String name;
        String domain;
        String bridgingUrl;
    }

    public static class Community {
        String id;
        String name;
        String description;
        String channelId;
        /** Its settings (communities/{id}/setting): keywords, type ("0" public, "1" restricted) and flags. */
        List<String> keywords = new ArrayList<>();
        String type = "0";
        boolean allowChat;
        boolean allowCommerce;
        boolean postModeration;
        boolean threadModeration;
        /** The community's topics (communities/{id}/topics), in the order the moderators set them. */
        final List<Topic> topics = new ArrayList<>();
        /** A restricted community's waiting join requests and rejected users: user id to when, oldest first. */
        final Map<String, Long> joinRequests = new LinkedHashMap<>();
        final Map<String, Long> rejectedUsers = new LinkedHashMap<>();
        /** The users its moderators blocked (v3/communities/{id}/blocklist): user id to the block. */
        final Map<String, Block> blocked = new LinkedHashMap<>();
        /** Its rules in BBCode (v3/communities/{id}/rules), who set them last and when (seconds). */
        final List<String> rules = new ArrayList<>();
        User rulesEditor;
        long rulesEdited;
        /** The URL of its icon (communities/{id}/icon), empty while it has none. */
        String iconUrl = "";
        /** Who made it (POST communities), its owner; null for the seeded ones. */
        String ownerId;
    }

    /** A user's block from a community: who blocked them, why and when. */
    public static class Block {
        String moderatorId;
        String reason;
        long dateline;
    }

    /** A community topic: unnamed.CommunityTag's id, name, icon, colours and description. */
    public static class Topic {
        String id;
        String name;
        String icon;
        String description;
        String lightColor;
        String darkColor;
    }

    public static class ForumThread {
        String id;
        String communityId;
        String title;
        String message;
        String userId;
        String firstPostId;
        long dateline;
        long lastPostTime;
        int replyCount;
        long views;
        /** Pinned to the top of its community (a thread list's pinned filter keeps these). */
        boolean sticky;
        final List<String> tags = new ArrayList<>();
        /** The community topic it is filed under (communities/{id}/threads?topic_id), or null. */
        String topicId;
        /** Deleted by a moderator (threads/actions/delete): no list shows it. */
        boolean deleted;
        /** Its type (com.elbelia.forum.model.enums.ForumThreadType's wire number: 1 text, 2 a video thread, 3 an image thread). */
        int type = 1;
        /** An image thread's pictures (images[] of v1/forum_thread) and their aspect ratio (unnamed.AspectRatio: "0" 1:1, "1" 16:9). */
        final List<String> images = new ArrayList<>();
        String aspectRatio = "0";
        /**
         * A commerce thread's (type 4, communities/{id}/commerce-threads) fields as the form sent them: its
         * status (unnamed.CommerceStatus: "1" sell, "2" buy), price or price range, marketplace links, item
         * conditions (unnamed.ThreadImage: "1" new, "2" used) and where cash on delivery is possible.
         */
        String commerceStatus;
        String itemPrice;
        String lowPrice;
        String highPrice;
        final List<String> marketplaceLinks = new ArrayList<>();
        final List<String> itemConditions = new ArrayList<>();
        String codDescription;
        /** A video thread's video (video_id of v1/forum_thread: its processed video's URL, VideoEndpoints), or null. */
        String videoUrl;
        /** A YouTube video thread's video id (video_id of v1/forum_thread), or null. */
        String youtubeId;
        /** The members' ratings of it (v1/thread/{id}/rate): user id to stars, one rating a member. */
        final Map<String, Integer> ratings = new LinkedHashMap<>();

        /** Its kind in the app's thread lists (unnamed.ThreadType): 20 a commerce thread, 10 any other forum thread. */
        int kind() {
            return type == 4 ? 20 : 10;
        }
    }

    /** A thread's poll: its question and options; each option keeps the ids of the users who chose it. */
    public static class Poll {
        String question;
        final List<PollOption> options = new ArrayList<>();
    }

    public static class PollOption {
        String id;
        String text;
        final List<String> voterIds = new ArrayList<>();
    }

    /** One post of a thread: the first post holds the thread's message, the others are replies. */
    public static class Post {
        String id;
        String threadId;
        String userId;
        String message;
        long dateline;
        /** Users told of the post's replies (posts/{id}/subscribe). */
        final Set<String> notifiedUserIds = new HashSet<>();
        /** The moderator who pinned the post, null while it is not pinned. */
        String pinnedBy;
        /** 1 shown, 0 waiting for a moderator's approval, 2 deleted. */
        int visible = 1;
        /** The moderator who deleted the post, null while it is not deleted. */
        String deletedBy;
        /** The post that this one answers as a nested comment (posts/{id}/replies), null for a reply to the thread. */
        String parentId;
    }

    /** What a user is told of: a reply to one of their threads, opened at the reply's URL. */
    public static class Notification {
        String id;
        String userId;
        String type;
        String title;
        String description;
        String url;
        long timestamp;
        boolean read;
    }

    /** A bank account a user has added for withdrawals. */
    public static class BankAccount {
        String id;
        String userId;
        String bankId;
        String name;
        String account;
    }

    /** Keys of the user options (names of unnamed.NotificationSettings), with a new user's values. */
    static final String[][] DEFAULT_OPTIONS = {
            {"invisible_mode", "0"}, {"post_image", "1"}, {"avatar", "1"}, {"hide_ads", "0"},
            {"quote_notification", "1"}, {"thread_subscription", "1"}, {"pm_notification", "1"},
            {"push_thread_replied_notification", "1"}, {"push_subscribed_thread_replied_notification", "1"},
            {"push_quoted_post_notification", "1"}, {"push_pm_notification", "1"},
            {"push_new_follower_notification", "1"},
    };

    /**
     * The push notification settings page (v1/settings/push_notifications): its sections, each with
     * the user options it shows ({section name, option key, setting name, ...}).
     */
    static final String[][] PUSH_NOTIFICATION_SECTIONS = {
            {"Threads", "push_thread_replied_notification", "Replies to my threads",
                    "push_subscribed_thread_replied_notification", "Replies to subscribed threads",
                    "push_quoted_post_notification", "Quotes of my posts"},
            {"People", "push_pm_notification", "Private messages", "push_new_follower_notification", "New followers"},
    };

    // Forum settings: form limits that thread creation also enforces.
    int titleMin = 5;
    int titleMax = 200;
    int messageMin = 5;
    int messageMax = 20000;
    int maxTags = 5;
    int threadsPerPage = 20;
    int postsPerPage = 20;

    // Creator coins: the amounts one redemption may take, and what one coin is worth in the wallet.
    final List<Integer> redeemOptions = List.of(5, 10, 20);
    int coinValue = 1000;

    // Update check: below minVersion is a forced update, below latestVersion a soft one.
    String minVersion = "0";
    String latestVersion = "4.61.2";

    final Map<String, User> users = new LinkedHashMap<>();
    /** Each user's open content-generator stream (llm-stream-USERID), by user id (GeneratorEndpoints). */
    final Map<String, ForumServer.LiveEventStream> generatorStreams = new LinkedHashMap<>();
    /** The uploaded images by URL (MediaEndpoints), each with its bytes. */
    final Map<String, byte[]> images = new LinkedHashMap<>();
    /** The processed videos by URL (VideoEndpoints), each with its bytes. */
    final Map<String, byte[]> videos = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Channel> channels = new LinkedHashMap<>();
    final Map<String, Community> communities = new LinkedHashMap<>();
    final List<BridgingApp> bridgingApps = new ArrayList<>();
    final Map<String, ForumThread> threads = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    /** Polls by thread id. */
    final Map<String, Poll> polls = new LinkedHashMap<>();
    /** Every user's notifications, oldest first. */
    final List<Notification> notifications = new ArrayList<>();
    /** The forum's web address: the links of notifications point at posts there. */
    String webUrl = "https://www.community.example/";

    /** A thread's link on the forum's web site (UriRouter opens "/thread/{id}" as that thread's page). */
    String link(ForumThread t) {
        return webUrl + "thread/" + t.id;
    }
    /** Bank id -> name (the Bank Indonesia list of v1/fjb/bi_banks). */
    final Map<String, String> banks = new LinkedHashMap<>();
    final Map<String, BankAccount> bankAccounts = new LinkedHashMap<>();
    /** Reports taken by POST reports, in order: each holds its form values (category, type, identifier, reason ...). */
    final List<Map<String, String>> reports = new ArrayList<>();
    /** Keys of com.elbelia.core.enums.DbUpdateItem -> last change, in seconds. */
    final Map<String, Long> lastUpdates = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextThreadId = 1000;
    private int nextPostId = 5000;
    private int nextBankAccountId = 300;
    private int nextNotificationId = 1;

    public ForumData() {
        long now = now();
        addChannel("1", "News", "News and current events", "#1e88e5", "#1565c0");
        addChannel("2", "Hobbies", "Hobbies and leisure", "#43a047", "#2e7d32");
        addChannel("3", "Tech", "Computers and gadgets", "#8e24aa", "#6a1b9a");
        addCommunity("10", "The Lounge", "Talk about anything", "2");
        addCommunity("11", "Local News", "News from around the country", "1");
        addCommunity("12", "Computers", "Hardware, software and help", "3");
        // a community of the communities channel (unnamed.CommunityFilter: channel "12"; id "26" is always one)
        addCommunity("26", "Photography Club", "Share your shots and get feedback", "12");
        addTopic("26", "261", "Landscapes", "Mountains, seas and skies", "#43a047", "#2e7d32");
        addTopic("26", "262", "Street Photography", "Life in the city", "#1e88e5", "#1565c0");
        addTopic("26", "263", "Gear Talk", "Cameras, lenses and bags", "#f4511e", "#bf360c");
        banks.put("002", "Bank Rakyat Indonesia");
        banks.put("008", "Bank Mandiri");
        banks.put("014", "Bank Central Asia");
        addBridgingApp("Market", "market.community.example", "https://market.community.example/");
        for (String key : new String[]{"forum_setting", "forum_list", "smiley", "location", "country"}) {
            lastUpdates.put(key, now);
        }
        seedThreads(now);
    }

    /** Two users and a moderator, threads in each community a few hours apart, and replies, with their views. */
    private void seedThreads(long now) {
        User team = addUser("forum_team", randomHex(), "team@community.example", "");
        User member = addUser("member", "member123", "member@community.example", "");
        member.fullName = "Member Satu";
        member.country = "ID";
        member.province = "DKI Jakarta";
        member.biography = "Coffee and programming.";
        // a moderator (com.elbelia.forum.model.UserGroup MODERATOR), who may delete threads
        User moderator = addUser("moderator", "moderator123", "moderator@community.example", "");
        moderator.userGroupId = "7";
        // the seeded accounts have long been confirmed with their sign-up code
        team.otpVerified = member.otpVerified = moderator.otpVerified = true;
        // the rules of the Computers community and the Photography Club, set by the moderator
        setRules("12", moderator, now - 40 * 3600, "Ask one question a thread.", "Say which [b]model[/b] you mean.");
        setRules("26", moderator, now - 60 * 3600, "Post only your own photos.", "Give [i]constructive[/i] feedback.");
        ForumThread rules = seedThread("10", team, "Welcome to The Lounge: read this first",
                "Be kind, stay on topic and search before you post.", List.of("rules", "welcome"), now - 30 * 3600, 420);
        addReply(rules, member, "Thanks, happy to be here!", now - 29 * 3600);
        ForumThread coffee = seedThread("10", member, "What are you drinking this morning?",
                "Coffee, tea or something else? Tell us how you take it.", List.of("coffee", "daily"), now - 6 * 3600, 85);
        addReply(coffee, team, "Black coffee, no sugar.", now - 5 * 3600);
        addReply(coffee, team, "And a second cup after lunch.", now - 2 * 3600);
        ForumThread floods = seedThread("11", team, "Road closures after the weekend floods",
                "The ring road stays closed until Wednesday; use the northern bypass.", List.of("traffic", "weather"), now - 12 * 3600, 1310);
        addReply(floods, member, "The bypass was slow this morning but open.", now - 10 * 3600);
        seedThread("11", member, "New bus line opens next month",
                "Line 12 will link the station with the university campus.", List.of("transport"), now - 20 * 3600, 240);
        ForumThread laptop = seedThread("12", member, "Which laptop for programming under 10 million?",
                "I need 16 GB of memory and a good keyboard. Any advice?", List.of("laptop", "advice"), now - 8 * 3600, 560);
        addReply(laptop, team, "Look at last year's business models; they drop in price.", now - 7 * 3600);
        seedThread("12", team, "Guide: backing up your phone",
                "Three ways to keep your photos safe, from cloud to cable.", List.of("guide", "backup"), now - 50 * 3600, 2040)
                .sticky = true;
        // the Photography Club's threads, filed under its topics
        seedThread("26", member, "Sunrise over the volcano", "Shot at 5 am from the crater rim.", List.of("sunrise"),
                now - 9 * 3600, 310).topicId = "261";
        seedThread("26", team, "Misty lake at dawn", "Long exposure, 30 seconds.", List.of("lake"), now - 3 * 3600, 120)
                .topicId = "261";
        seedThread("26", member, "Which lens for street shots?", "35 mm or 50 mm?", List.of("lens"), now - 7 * 3600, 90)
                .topicId = "263";
    }

    private ForumThread seedThread(String communityId, User user, String title, String message, List<String> tags, long time, long views) {
        ForumThread t = addThread(communities.get(communityId), user, title, message, tags);
        t.dateline = time;
        t.lastPostTime = time;
        t.views = views;
        posts.get(t.firstPostId).dateline = time;
        user.updated = time;
        return t;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void addChannel(String id, String name, String description, String color, String hoverColor) {
        Channel c = new Channel();
        c.id = id;
        c.name = name;
        c.description = description;
        c.color = color;
        c.hoverColor = hoverColor;
        c.order = channels.size() + 1;
        channels.put(id, c);
    }

    private void addBridgingApp(String name, String domain, String bridgingUrl) {
        BridgingApp app = new BridgingApp();
        app.name = name;
        app.domain = domain;
        app.bridgingUrl = bridgingUrl;
        bridgingApps.add(app);
    }

    private void setRules(String communityId, User editor, long at, String... rules) {
        Community c = communities.get(communityId);
        c.rules.addAll(List.of(rules));
        c.rulesEditor = editor;
        c.rulesEdited = at;
    }

    void addCommunity(String id, String name, String description, String channelId) {
        Community c = new Community();
        c.id = id;
        c.name = name;
        c.description = description;
        c.channelId = channelId;
        communities.put(id, c);
    }

    private void addTopic(String communityId, String id, String name, String description, String lightColor,
                          String darkColor) {
        Topic t = new Topic();
        t.id = id;
        t.name = name;
        t.description = description;
        t.lightColor = lightColor;
        t.darkColor = darkColor;
        communities.get(communityId).topics.add(t);
    }

    synchronized User findUserByName(String nameOrIdentifier) {
        for (User u : users.values()) {
            if (u.deletedReason != null) {
                continue; // a deleted account is found by no name
            }
            if (u.username.equalsIgnoreCase(nameOrIdentifier)
                    || (!u.email.isEmpty() && u.email.equalsIgnoreCase(nameOrIdentifier))
                    || (!u.phone.isEmpty() && u.phone.equals(nameOrIdentifier))) {
                return u;
            }
        }
        return null;
    }

    synchronized User addUser(String username, String password, String email, String phone) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.username = username;
        u.password = password;
        u.email = email;
        u.phone = phone;
        u.joinDate = now();
        u.updated = u.joinDate;
        u.optionsUpdated = u.joinDate;
        for (String[] option : DEFAULT_OPTIONS) {
            u.options.put(option[0], Integer.parseInt(option[1]));
        }
        users.put(u.id, u);
        return u;
    }

    synchronized Session openSession(User user) {
        Session s = new Session();
        s.token = randomHex();
        s.secret = randomHex();
        s.userId = user.id;
        sessions.put(s.token, s);
        user.lastLogin = now();
        return s;
    }

    /** Sends the user a new six-digit verification code (v1/user/otp, a sign-up): one more code sent. */
    synchronized void sendOtp(User user) {
        user.otpRequests++;
        user.otp = String.format("%06d", random.nextInt(1_000_000));
    }

    /** The user whose notification stream opens with this push token, or null. */
    synchronized User userForPushToken(String pushToken) {
        for (User u : users.values()) {
            if (pushToken != null && pushToken.equals(u.pushToken)) {
                return u;
            }
        }
        return null;
    }

    String newPushToken() {
        return randomHex();
    }

    synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** The user signed in with this token, or null. */
    synchronized User userForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null ? null : users.get(s.userId);
    }

    synchronized ForumThread addThread(Community community, User user, String title, String message, List<String> tags) {
        ForumThread t = new ForumThread();
        t.tags.addAll(tags);
        t.id = String.valueOf(nextThreadId++);
        t.firstPostId = String.valueOf(nextPostId++);
        t.communityId = community.id;
        t.title = title;
        t.message = message == null ? "" : message;
        t.userId = user.id;
        t.dateline = now();
        t.lastPostTime = t.dateline;
        threads.put(t.id, t);
        addPost(t, user, t.message, t.firstPostId, t.dateline);
        user.numberOfPost++;
        user.updated = now();
        return t;
    }

    private Post addPost(ForumThread thread, User user, String message, String id, long time) {
        Post p = new Post();
        p.id = id;
        p.threadId = thread.id;
        p.userId = user.id;
        p.message = message;
        p.dateline = time;
        posts.put(p.id, p);
        return p;
    }

    /** A reply to a thread, written at the given time (seconds); the thread's author is told of it unless they wrote it. */
    synchronized Post addReply(ForumThread thread, User user, String message, long time) {
        Post p = addPost(thread, user, message, String.valueOf(nextPostId++), time);
        thread.replyCount++;
        thread.lastPostTime = p.dateline;
        user.numberOfPost++;
        user.updated = p.dateline;
        if (!thread.userId.equals(user.id)) {
            Notification n = new Notification();
            n.id = String.valueOf(nextNotificationId++);
            n.userId = thread.userId;
            n.type = "thread_reply";
            n.title = thread.title;
            n.description = user.username + " replied to your thread";
            n.url = webUrl + "post/" + p.id;
            n.timestamp = p.dateline;
            notifications.add(n);
        }
        return p;
    }

    /** The user's notifications, newest first. */
    synchronized List<Notification> notificationsOf(User user) {
        List<Notification> list = new ArrayList<>();
        for (Notification n : notifications) {
            if (n.userId.equals(user.id)) {
                list.add(n);
            }
        }
        list.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    /** The threads of the communities of one channel, or of all communities for the channel "0" (Home). */
    synchronized List<ForumThread> threadsOfChannel(String channelId) {
        List<ForumThread> list = new ArrayList<>();
        for (ForumThread t : threads.values()) {
            Community c = communities.get(t.communityId);
            if (!t.deleted && ("0".equals(channelId) || c.channelId.equals(channelId))) {
                list.add(t);
            }
        }
        return list;
    }

    synchronized BankAccount addBankAccount(User user, String bankId, String name, String account) {
        BankAccount b = new BankAccount();
        b.id = String.valueOf(nextBankAccountId++);
        b.userId = user.id;
        b.bankId = bankId;
        b.name = name;
        b.account = account;
        bankAccounts.put(b.id, b);
        return b;
    }

    /** The user's bank accounts, oldest first. */
    synchronized List<BankAccount> bankAccountsOf(User user) {
        List<BankAccount> list = new ArrayList<>();
        for (BankAccount b : bankAccounts.values()) {
            if (b.userId.equals(user.id)) {
                list.add(b);
            }
        }
        return list;
    }

    /** The threads of one community, newest activity first. */
    synchronized List<ForumThread> threadsOf(String communityId) {
        List<ForumThread> list = new ArrayList<>();
        for (ForumThread t : threads.values()) {
            if (!t.deleted && t.communityId.equals(communityId)) {
                list.add(t);
            }
        }
        list.sort((a, b) -> a.lastPostTime != b.lastPostTime
                ? Long.compare(b.lastPostTime, a.lastPostTime)
                : Integer.compare(Integer.parseInt(b.id), Integer.parseInt(a.id)));
        return list;
    }

    /**
     * The tags of one community's threads, most used first (ties by name), each with the number of
     * threads that carry it; with a filter only the tags that start with it (ignoring case).
     */
    synchronized List<Map.Entry<String, Integer>> tagsOf(String communityId, String filter) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (ForumThread t : threads.values()) {
            if (!t.communityId.equals(communityId)) {
                continue;
            }
            for (String tag : t.tags) {
                if (filter == null || tag.toLowerCase().startsWith(filter.toLowerCase())) {
                    counts.merge(tag, 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> !a.getValue().equals(b.getValue())
                ? Integer.compare(b.getValue(), a.getValue())
                : a.getKey().compareTo(b.getKey()));
        return list;
    }

    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
