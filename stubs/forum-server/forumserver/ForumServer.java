// Stands in for the forum API server, which can't be had here.
// A small HTTP server on 127.0.0.1 that answers the app's Retrofit calls under the path prefix
// /api/ (base URL http://127.0.0.1:PORT/api/). This file holds the plumbing: start/stop, the
// route table, parsing of query strings, form and JSON bodies and the OAuth Authorization header, and the
// JSON and error answers. The endpoints themselves are in Endpoints.java, the data in ForumData.java.
package forumserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForumServer {
    public static final String PREFIX = "/api/";

    /** One endpoint's work: reads the request, returns the object written as the JSON body. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A handler's answer sent as a server-sent event stream: one "data:" event per element (as JSON), then the end. */
    public static final class EventStream {
        final List<Object> events;

        public EventStream(List<Object> events) {
            this.events = events;
        }
    }

    /** A handler's answer sent as a redirect (307) to another address (LiveChatEndpoints' room sockets). */
    public static final class Redirect {
        final String location;

        public Redirect(String location) {
            this.location = location;
        }
    }

    /** A handler's answer sent as it is, with its content type (GiphyEndpoints' placeholder images). */
    public static final class Bytes {
        final String contentType;
        final byte[] bytes;
        /** Headers sent with it (the S3 stand-in's ETag). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Bytes(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** A placeholder picture, a PNG plain in one colour. */
        public static Bytes plain(int width, int height, java.awt.Color color) {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = picture.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, width, height);
            g.dispose();
            return image(picture, "png");
        }

        /** A drawn picture, written in the given format ("png", "gif"). */
        public static Bytes image(java.awt.image.BufferedImage picture, String format) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(picture, format, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return new Bytes("image/" + format, out.toByteArray());
        }
    }

    /**
     * A handler's answer sent as a server-sent event stream that stays open (the content
     * generator's channel): each event sent is written as one "data:" event (as JSON) when it is
     * sent, until the stream is closed or the server stops.
     */
    public static final class LiveEventStream {
        private final Gson gson = new Gson();
        private OutputStream out;
        private boolean closed;

        synchronized void attach(OutputStream out) throws IOException {
            this.out = out;
            // a comment line, so that the headers and the opening reach the client now
            out.write(":\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        public synchronized void send(Object event) {
            if (out == null || closed) {
                return;
            }
            try {
                out.write(("data: " + gson.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                closed = true;
            }
        }

        public synchronized void close() {
            if (out != null && !closed) {
                closed = true;
                try {
                    out.close();
                } catch (IOException ignored) {
                    // the client has gone
                }
            }
        }
    }

    /**
     * A failed request. Written as the body that the app's error parsers read
     * (unnamed.ErrorResponse.parse: "error", "errorcode", "errormessage"), with the HTTP status.
     */
    public static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int httpStatus;
        final int errorCode;
        final Map<String, String> fieldErrors = new LinkedHashMap<>();
        boolean errorObject;

        public ApiError(int httpStatus, int errorCode, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.errorCode = errorCode;
        }

        public ApiError field(String key, String message) {
            fieldErrors.put(key, message);
            return this;
        }

        /** Written as an error object (errorObjectBody), for the endpoints whose answers the app parses so. */
        public ApiError asErrorObject() {
            errorObject = true;
            return this;
        }
    }

    /** The parts of one HTTP request that endpoints read. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, String> oauth = new HashMap<>();
        /** The file parts of a multipart body, by part name. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** A body of any other content type (the S3 stand-in's uploads), as it came. */
        public byte[] body = new byte[0];
        /** The request's headers (the names in any case). */
        public com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();
        public final String userAgent;

        Request(String method, String path, String userAgent) {
            this.method = method;
            this.path = path;
            this.userAgent = userAgent == null ? "" : userAgent;
        }

        /** A query or form value, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> paramList(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        /** A query or form value that must be present and not blank. */
        public String required(String name) throws ApiError {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(400, 400, name + " is required").field(name, name + " is required");
            }
            return value;
        }

        public int intParam(String name, int fallback) {
            try {
                String value = param(name);
                return value == null ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The OAuth token the request was signed with (header, else query or form), or null. */
        public String token() {
            String token = oauth.get("oauth_token");
            if (token == null) {
                token = param("oauth_token");
            }
            return token == null || token.isEmpty() ? null : token;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        /** Fills the {name} parts of the path into the request; false if the path doesn't fit. */
        boolean matches(Request request) {
            if (!method.equals(request.method)) {
                return false;
            }
            String[] given = request.path.split("/");
            if (given.length != parts.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), given[i]);
                } else if (!parts[i].equals(given[i])) {
                    return false;
                }
            }
            request.pathParams.putAll(found);
            return true;
        }
    }

    private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    private final ForumData data = new ForumData();
    private final List<Runnable> stopHooks = new ArrayList<>();

    public ForumServer() {
        new Endpoints(data).register(this);
    }

    /** The account verification code last sent to the user (what would reach their inbox), or null. */
    public String sentOtp(String username) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user == null ? null : user.otp;
        }
    }

    /** The id card that the user sent last (v1/user/identification), by form field, or null. */
    public java.util.Map<String, String> identificationOf(String username) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user == null ? null : user.identification;
        }
    }

    /** The ban the user got from a moderator as "duration option: reason", or null while none. */
    public String banOf(String username) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user == null || user.banDuration == null ? null : user.banDuration + ": " + user.banReason;
        }
    }

    /** A community's description, as its settings (communities/{id}/setting) last saved it, or null. */
    public String communityDescription(String communityId) {
        synchronized (data) {
            ForumData.Community c = data.communities.get(communityId);
            return c == null ? null : c.description;
        }
    }

    /** Lets the community's members chat (its settings' allow_chat; no seeded community allows it). */
    public void allowLiveChat(String communityId) {
        synchronized (data) {
            data.communities.get(communityId).allowChat = true;
        }
    }

    /** The ids of the channels the user has hidden (v3/users/channel_settings). */
    public List<String> hiddenChannels(String username) {
        synchronized (data) {
            return new ArrayList<>(data.findUserByName(username).hiddenChannels);
        }
    }

    /** Whether the user has finished the onboarding (users/current/onboard). */
    public boolean isOnboarded(String username) {
        synchronized (data) {
            return data.findUserByName(username).onboarded;
        }
    }

    /** Adds a community in a channel, as the tree has no form that creates one in any channel. */
    public void addCommunity(String id, String name, String channelId) {
        synchronized (data) {
            data.addCommunity(id, name, "", channelId);
        }
    }

    /** Adds an account whose sign-up code was confirmed, as the seeded ones (the tests' phone-only accounts). */
    public void addUser(String username, String password, String email, String phone) {
        synchronized (data) {
            data.addUser(username, password, email, phone).otpVerified = true;
        }
    }

    /** The password recovery code last sent to the user (what would reach their inbox or phone), or null. */
    public String sentRecoveryOtp(String username) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user == null ? null : user.recoveryOtp;
        }
    }

    /** A thread's mean rating (ThreadEndpoints.rate), 0 while nobody rated it. */
    public double threadRating(String threadId) {
        synchronized (data) {
            return data.threads.get(threadId).ratings.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        }
    }

    /** Whether the user hears of a post's replies (PostEndpoints' post notifications). */
    public boolean isPostNotified(String postId, String username) {
        synchronized (data) {
            return data.posts.get(postId).notifiedUserIds.contains(data.findUserByName(username).id);
        }
    }

    /** Whether a moderator pinned the post (PostEndpoints). */
    public boolean isPostPinned(String postId) {
        synchronized (data) {
            return data.posts.get(postId).pinnedBy != null;
        }
    }

    /** A post's state: 1 shown, 0 waiting for a moderator's approval, 2 deleted (PostEndpoints). */
    public int postVisibility(String postId) {
        synchronized (data) {
            return data.posts.get(postId).visible;
        }
    }

    /** Holds a post for a moderator's approval, as the server does with a new member's post. */
    public void holdPost(String postId) {
        synchronized (data) {
            data.posts.get(postId).visible = 0;
        }
    }

    /** Whether the user confirmed their account with a sent code. */
    public boolean isOtpVerified(String username) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user != null && user.otpVerified;
        }
    }

    /** The bytes of the image uploaded under that URL (MediaEndpoints), or null. */
    public byte[] uploadedImage(String url) {
        synchronized (data) {
            return data.images.get(url);
        }
    }

    /** The bytes of the processed video at that URL (VideoEndpoints), or null. */
    public byte[] uploadedVideo(String url) {
        synchronized (data) {
            return data.videos.get(url);
        }
    }

    /** Whether the user is signed up with the content generator (v1/generator/moderation_status). */
    public boolean isGeneratorSignedUp(String username) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user != null && user.generatorSignedUp;
        }
    }

    /** The user's option of that key (user/option, and the push notification settings), or null. */
    public Integer optionOf(String username, String key) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            return user == null ? null : user.options.get(key);
        }
    }

    /**
     * Links a social network account ("facebook" or "google") to a user, as the network's sign-in
     * (which can't be had here) would before POST v1/user/social_logins/{service}.
     */
    public void linkSocialLogin(String username, String service, String accountName) {
        synchronized (data) {
            data.findUserByName(username).socialLogins.put(service, new String[] {"linked-by-test", accountName});
        }
    }

    /** Whether a user has a social network account ("facebook" or "google") linked. */
    public boolean hasSocialLogin(String username, String service) {
        synchronized (data) {
            return data.findUserByName(username).socialLogins.containsKey(service);
        }
    }

    /**
     * Gives a user a badge of an event, received now, as the forum does at the event (its badge
     * booths): the profile lists it; its image is a placeholder that this server draws.
     */
    public void giveBadge(String username, String eventName) {
        synchronized (data) {
            List<java.util.Map<String, Object>> badges = data.findUserByName(username).badges;
            java.util.Map<String, Object> badge = new java.util.LinkedHashMap<>();
            badge.put("event_name", eventName);
            badge.put("image_url", baseUrl() + "badge_images/" + (badges.size() + 1) + ".png");
            badge.put("received_date", System.currentTimeMillis() / 1000);
            badge.put("duration", "");
            badges.add(badge);
        }
    }

    /** Credits a user with creator coins, as their threads earn them on the forum. */
    public void giveCoins(String username, int coins) {
        synchronized (data) {
            data.findUserByName(username).coins += coins;
        }
    }

    /**
     * Gives a user a bank account at one of the served banks, as the bank-account form (not in the
     * tree) would after its OTP step.
     */
    public void addBankAccount(String username, String bankId, String name, String account) {
        synchronized (data) {
            data.addBankAccount(data.findUserByName(username), bankId, name, account);
        }
    }

    /**
     * Records a user's id card (KTP) as checked (status 2), as the forum's staff do: the app's id
     * card form is not in the tree, so the tests set it here.
     */
    public void verifyIdCard(String username, String number) {
        synchronized (data) {
            ForumData.User user = data.findUserByName(username);
            user.ktpNumber = number;
            user.ktpStatus = 2;
        }
    }

    /**
     * Gives an existing thread a poll with the given options (ids 1, 2, ...): the app has no form
     * that creates one, so the tests set it up here. Returns false for an unknown thread.
     */
    public boolean addPoll(String threadId, String question, String... options) {
        synchronized (data) {
            if (!data.threads.containsKey(threadId)) {
                return false;
            }
            ForumData.Poll poll = new ForumData.Poll();
            poll.question = question;
            for (String text : options) {
                ForumData.PollOption option = new ForumData.PollOption();
                option.id = String.valueOf(poll.options.size() + 1);
                option.text = text;
                poll.options.add(option);
            }
            data.polls.put(threadId, poll);
            return true;
        }
    }

    /** Adds a route; path is relative to the base URL, with {name} for path parameters. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Runs when the server stops (a part that keeps its own server, as the live chat's sockets). */
    public void onStop(Runnable hook) {
        stopHooks.add(hook);
    }

    /** Binds 127.0.0.1 on the given port (0 = a free one) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:PORT/api/ . */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The address of the notification stream (GET sse) to give the app as its push address. */
    public String pushUrl() {
        return baseUrl() + "sse";
    }

    /** The address of the upload store (VideoEndpoints' S3 stand-in) to give the app's S3 client. */
    public String uploadUrl() {
        return baseUrl() + "s3";
    }

    public synchronized void stop() {
        synchronized (data) {
            for (LiveEventStream stream : data.generatorStreams.values()) {
                stream.close();
            }
        }
        if (server != null) {
            server.stop(0);
            server = null;
        }
        for (Runnable hook : stopHooks) {
            hook.run();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            Request request = parse(exchange);
            Route route = find(request);
            if (route == null) {
                throw new ApiError(404, 404, "Not found: " + request.method + " " + request.path);
            }
            body = route.handler.handle(request);
            status = 200;
        } catch (ApiError e) {
            status = e.httpStatus;
            body = e.errorObject ? errorObjectBody(e) : errorBody(e);
        } catch (RuntimeException e) {
            status = 500;
            body = errorBody(new ApiError(500, 500, "Server error: " + e));
        }
        System.out.println("Forum stand-in server: " + exchange.getRequestMethod() + " "
                + exchange.getRequestURI() + " -> " + status);
        if (body instanceof Redirect) {
            exchange.getResponseHeaders().set("Location", ((Redirect) body).location);
            exchange.sendResponseHeaders(307, -1);
            exchange.close();
            return;
        }
        if (body instanceof Bytes) {
            exchange.getResponseHeaders().set("Content-Type", ((Bytes) body).contentType);
            ((Bytes) body).headers.forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(status, ((Bytes) body).bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(((Bytes) body).bytes);
            }
            return;
        }
        if (body instanceof LiveEventStream) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(status, 0);
            ((LiveEventStream) body).attach(exchange.getResponseBody());
            return;
        }
        if (body instanceof EventStream) {
            StringBuilder stream = new StringBuilder();
            for (Object event : ((EventStream) body).events) {
                stream.append("data: ").append(gson.toJson(event)).append("\n\n");
            }
            byte[] bytes = stream.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(Request request) {
        for (Route route : routes) {
            if (route.matches(request)) {
                return route;
            }
        }
        return null;
    }

    /**
     * The error as an object, {"error": {"code": N, "message": "...", "title": ""}}: the names of
     * unnamed.ApiErrorResponse and ErrorDetail, which the thread reads parse (ApiResults.mapError); for
     * form errors also "data": [{"field", "message", "value"}] (unnamed.DataItem).
     */
    private static Map<String, Object> errorObjectBody(ApiError e) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", e.errorCode);
        error.put("message", e.getMessage());
        error.put("title", "");
        Map<String, Object> body = new LinkedHashMap<>();
        if (!e.fieldErrors.isEmpty()) {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map.Entry<String, String> field : e.fieldErrors.entrySet()) {
                data.add(Map.of("field", field.getKey(), "message", field.getValue(), "value", ""));
            }
            body.put("data", data);
        }
        body.put("error", error);
        return body;
    }

    /**
     * {"error": true, "errorcode": N, "errormessage": "..."}; for form errors also
     * "errordetails": [{"key", "rule", "message", "input"}] (names of unnamed.NewErrorDetailResponse).
     */
    private static Map<String, Object> errorBody(ApiError e) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", true);
        body.put("errorcode", e.errorCode);
        body.put("errormessage", e.getMessage());
        if (!e.fieldErrors.isEmpty()) {
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map.Entry<String, String> field : e.fieldErrors.entrySet()) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("key", field.getKey());
                detail.put("rule", "invalid");
                detail.put("message", field.getValue());
                detail.put("input", "");
                details.add(detail);
            }
            body.put("errordetails", details);
        }
        return body;
    }

    /**
     * A multipart/form-data body: each part with a filename goes to the request's files, each
     * other part to its form values.
     */
    private static void addMultipart(Request request, String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return;
        }
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // the line break after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the line break before the delimiter
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    request.files.put(name.group(1), content);
                } else {
                    request.params.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                            .add(new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Request parse(HttpExchange exchange) throws IOException, ApiError {
        String rawPath = exchange.getRequestURI().getRawPath();
        if (!rawPath.startsWith(PREFIX)) {
            throw new ApiError(404, 404, "Not found: " + rawPath);
        }
        String path = rawPath.substring(PREFIX.length());
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Request request = new Request(exchange.getRequestMethod().toUpperCase(), path,
                exchange.getRequestHeaders().getFirst("User-Agent"));
        addPairs(request.params, exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = exchange.getRequestBody()) {
                addPairs(request.params, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            try (InputStream in = exchange.getRequestBody()) {
                addMultipart(request, contentType, in.readAllBytes());
            }
        } else if (contentType != null && contentType.startsWith("application/json")) {
            // A JSON object body (the Next-API posts): each member is read as a form value.
            try (InputStream in = exchange.getRequestBody()) {
                JsonObject json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> member : json.entrySet()) {
                    List<String> values = request.params.computeIfAbsent(member.getKey(), k -> new ArrayList<>());
                    if (member.getValue().isJsonArray()) {
                        // A list (tags, image URLs): each element is one value.
                        member.getValue().getAsJsonArray().forEach(e -> values.add(e.getAsString()));
                    } else {
                        values.add(member.getValue().getAsString());
                    }
                }
            }
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                request.body = in.readAllBytes();
            }
        }
        request.headers = exchange.getRequestHeaders();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("OAuth ")) {
            Matcher m = OAUTH_PARAM.matcher(authorization);
            while (m.find()) {
                request.oauth.put(m.group(1), decode(m.group(2)));
            }
        }
        return request;
    }

    private static void addPairs(Map<String, List<String>> into, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Starts the server: args[0] = port (default 0 = free port). Prints the base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ForumServer server = new ForumServer();
        server.start(port);
        System.out.println("Forum stand-in server: " + server.baseUrl());
    }
}
