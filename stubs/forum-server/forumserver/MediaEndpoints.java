package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the forum API's image upload (unnamed.FileApi.uploadImageUrl, which the
 * image picker's upload calls through GeneralService.uploadForUrl): the signed-in user's picture,
 * the multipart part "image", is kept in memory under a URL made from its content, which this server
 * serves (GET images/{user}/{file}, as the forum's picture host would), and the answer is
 * unnamed.UploadImageResponse ({"url": ...}; the key is the app's, the URL's form a guess).
 * Also the typed upload (unnamed.FileApi.uploadImage, which the id card form's pictures take
 * through ProfileBuilder and GeneralService.upload): POST v1/image/{type} keeps the picture the same
 * way and answers unnamed.UrlHashResponse ({"url", "hash"}; the hash is the picture's SHA-1, a guess).
 */
public class MediaEndpoints {

    private final ForumData data;
    private ForumServer server;

    public MediaEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "image", this::uploadImage);
        server.route("POST", "v1/image/{type}", this::uploadTypedImage);
        server.route("GET", "images/{user}/{file}", this::image);
        this.server = server;
    }

    /** POST image (signed in, multipart "image"): stores the picture, answers its URL. */
    Object uploadImage(Request r) throws ApiError {
        User user = data.userForToken(r.token());
        if (user == null) {
            throw new ApiError(401, 111, "Invalid token, please log in again");
        }
        byte[] image = r.files.get("image");
        if (image == null || image.length == 0) {
            throw new ApiError(400, 400, "image is required").field("image", "image is required");
        }
        String url = server.baseUrl() + "images/" + user.id + "/" + sha1(image) + ".jpg";
        synchronized (data) {
            data.images.put(url, image);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("url", url);
        return body;
    }

    /** GET images/{user}/{file}: an uploaded picture's bytes. */
    Object image(Request r) throws ApiError {
        byte[] image;
        synchronized (data) {
            image = data.images.get(server.baseUrl() + r.path);
        }
        if (image == null) {
            throw new ApiError(404, 404, "Not found: " + r.path);
        }
        return new ForumServer.Bytes("image/jpeg", image);
    }

    /** POST v1/image/{type} (signed in, multipart "image"): stores the picture, answers its URL and hash. */
    @SuppressWarnings("unchecked")
    Object uploadTypedImage(Request r) throws ApiError {
        Map<String, Object> body = (Map<String, Object>) uploadImage(r);
        String url = (String) body.get("url");
        body.put("hash", url.substring(url.lastIndexOf('/') + 1, url.length() - ".jpg".length()));
        return body;
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
