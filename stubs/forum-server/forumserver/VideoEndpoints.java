package forumserver;

import forumserver.ForumData.ForumThread;
import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the outside parts of the media picker's video upload (unnamed.AwsS3MediaUploadPresenter),
 * which can't be had here:
 * - the upload credentials that the forum hands out (GET v1/cognito/tokens, CognitoApi): a token of this
 *   server's own, in the keys of com.elbelia.core.data.model.CognitoToken (read with plain Gson);
 * - the S3 bucket that the AWS SDK's TransferUtility puts the file into: PUT s3/{dir}/{file}, the object
 *   PUT that the app's S3 client sends when the system property elbelia.upload.endpoint
 *   (AwsS3MediaUploadPresenter.UPLOAD_ENDPOINT_PROPERTY) points it at ForumServer.uploadUrl(). It takes a
 *   token that this server handed out, into its user's upload folder, keeps the file (the body's
 *   aws-chunked encoding, which the SDK's signer writes, taken off) and answers its MD5 as the ETag,
 *   which the SDK checks against what it sent;
 * - the forum's processing of the uploaded video (GET v1/video_upload_status/{key}, the key that the
 *   app put): "success" with the processed video's URL on this server (videos/{id}, the id the key's
 *   file name up to its first dot), which serves the file. v1/forum_thread's video_id names the video by that id;
 * - a video thread's thumbnail (its processed video's or its YouTube video's): thread/thumbnail/{id}.png, a
 *   placeholder picture drawn here, plain in a colour of the thread's own.
 */
public class VideoEndpoints {

    private final ForumData data;
    private ForumServer server;
    /** The session tokens handed out, each with its user's id. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The files put into the bucket, by key (folder/file). */
    private final Map<String, byte[]> objects = new HashMap<>();

    public VideoEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("GET", "v1/cognito/tokens", this::credentials);
        server.route("PUT", "s3/{dir}/{file}", this::putObject);
        server.route("GET", "v1/video_upload_status/{key}", this::videoStatus);
        server.route("GET", "videos/{id}", this::video);
        server.route("GET", "thread/thumbnail/{id}", this::thumbnail);
        this.server = server;
    }

    /** GET v1/cognito/tokens (signed in): new upload credentials of the user, with their upload folders. */
    Object credentials(Request r) throws ApiError {
        User user = signedIn(r);
        String token = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("identityId", "stand-in:" + user.id);
        body.put("key", "STANDIN" + user.id);
        body.put("secret", UUID.randomUUID().toString());
        body.put("token", token);
        body.put("imageUploadDir", "image-" + user.id);
        body.put("videoUploadDir", "video-" + user.id);
        synchronized (data) {
            tokens.put(token, user.id);
        }
        return body;
    }

    /** PUT s3/{dir}/{file}: keeps the file of a token's user in one of the user's folders, answers its MD5 as the ETag. */
    Object putObject(Request r) throws ApiError {
        String dir = r.pathParams.get("dir");
        byte[] file = "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(r.headers.getFirst("x-amz-content-sha256"))
                ? unchunk(r.body) : r.body;
        synchronized (data) {
            String userId = tokens.get(r.headers.getFirst("x-amz-security-token"));
            if (userId == null) {
                throw new ApiError(403, 403, "The security token included in the request is invalid");
            }
            if (!dir.equals("video-" + userId) && !dir.equals("image-" + userId)) {
                throw new ApiError(403, 403, "Access denied: " + dir);
            }
            objects.put(dir + "/" + r.pathParams.get("file"), file);
        }
        ForumServer.Bytes answer = new ForumServer.Bytes("application/xml", new byte[0]);
        answer.headers.put("ETag", "\"" + md5(file) + "\"");
        return answer;
    }

    /**
     * GET v1/video_upload_status/{key} (signed in; the key that the user's upload put, in the user's
     * video folder): the video, processed, is served at its URL; answers unnamed.MediaSuccessResult.
     */
    Object videoStatus(Request r) throws ApiError {
        User user = signedIn(r);
        String key = URLDecoder.decode(r.pathParams.get("key"), StandardCharsets.UTF_8);
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (data) {
            byte[] file = objects.get(key);
            if (file == null || !key.startsWith("video-" + user.id + "/")) {
                throw new ApiError(404, 404, "No uploaded video: " + key);
            }
            String name = key.substring(key.lastIndexOf('/') + 1);
            String url = server.baseUrl() + "videos/" + (name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
            data.videos.put(url, file);
            body.put("result", "success");
            body.put("url", url);
        }
        return body;
    }

    /** GET videos/{id}: a processed video's file. */
    Object video(Request r) throws ApiError {
        byte[] file;
        synchronized (data) {
            file = data.videos.get(server.baseUrl() + r.path);
        }
        if (file == null) {
            throw new ApiError(404, 404, "Not found: " + r.path);
        }
        return new ForumServer.Bytes("video/mp4", file);
    }

    /** A video thread's thumbnail URL (its rows' thumbnail_compact, its answer's image); null for another thread. */
    String thumbnailUrl(ForumThread t) {
        return t.videoUrl == null && t.youtubeId == null ? null : server.baseUrl() + "thread/thumbnail/" + t.id + ".png";
    }

    /** GET thread/thumbnail/{id}.png: a video thread's thumbnail, a 320x180 picture plain in a colour of the thread's own. */
    Object thumbnail(Request r) throws ApiError {
        String name = r.pathParams.get("id");
        ForumThread t;
        synchronized (data) {
            t = name.endsWith(".png") ? data.threads.get(name.substring(0, name.length() - 4)) : null;
        }
        if (t == null || thumbnailUrl(t) == null) {
            throw new ApiError(404, 404, "Not found: " + r.path);
        }
        return ForumServer.Bytes.plain(320, 180, java.awt.Color.getHSBColor(t.id.hashCode() * 0.618034f % 1, 0.6f, 0.75f));
    }

    /** The URL of the processed video of that id (the last part of its URL), or null. */
    static String videoUrl(ForumData data, String id) {
        for (String url : data.videos.keySet()) {
            if (url.substring(url.lastIndexOf('/') + 1).equals(id)) {
                return url;
            }
        }
        return null;
    }

    private User signedIn(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        return user;
    }

    /** The data of an aws-chunked body: chunks of "size-in-hex;chunk-signature=...\r\n" + data + "\r\n", the last of size 0. */
    private static byte[] unchunk(byte[] body) throws ApiError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int lineEnd = indexOfLineEnd(body, at);
            if (lineEnd < 0) {
                throw new ApiError(400, 400, "Incomplete chunked body");
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.ISO_8859_1);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            at = lineEnd + 2;
            if (size == 0) {
                return out.toByteArray();
            }
            out.write(body, at, size);
            at += size + 2;
        }
    }

    private static int indexOfLineEnd(byte[] data, int from) {
        for (int i = from; i + 1 < data.length; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n') {
                return i;
            }
        }
        return -1;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
