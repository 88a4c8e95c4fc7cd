// Stands in for the forum API server's id card verification (unnamed.UserApi.submitIdentification,
// which VerifyIdCardFragment's form reaches through VerifyIdCardUseCase), which can't be had here: the
// signed-in user's identity number, full name and password with the URLs and hashes of the two pictures
// that MediaEndpoints took (v1/image/card and v1/image/photo) are kept in memory; the answer is
// unnamed.ActionResponse ({"result": "success"}). A wrong password or an identity number that is not
// 16 digits is refused on its field, as the form shows those two fields' errors.
package forumserver;

import forumserver.ForumData.User;
import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

public class IdCardEndpoints {
    private final ForumData data;

    public IdCardEndpoints(ForumData data) {
        this.data = data;
    }

    void register(ForumServer server) {
        server.route("POST", "v1/user/identification", this::submitIdentification);
    }

    /**
     * POST v1/user/identification (signed in; form: identity_number, full_name, password,
     * card_image_url, photo_image_url, card_hash, photo_hash).
     */
    Object submitIdentification(Request r) throws ApiError {
        String number = r.required("identity_number").trim();
        String fullName = r.required("full_name").trim();
        String password = r.required("password");
        Map<String, String> card = new LinkedHashMap<>();
        card.put("identity_number", number);
        card.put("full_name", fullName);
        for (String key : new String[]{"card_image_url", "photo_image_url", "card_hash", "photo_hash"}) {
            card.put(key, r.required(key));
        }
        synchronized (data) {
            User user = data.userForToken(r.token());
            if (user == null) {
                throw new ApiError(401, 111, "Invalid token, please log in again");
            }
            if (!user.password.equals(password)) {
                throw new ApiError(400, 400, "Your password is wrong").field("password", "Your password is wrong");
            }
            if (!number.matches("[0-9]{16}")) {
                throw new ApiError(400, 400, "The identity number must have 16 digits")
                        .field("identity_number", "The identity number must have 16 digits");
            }
            checkPicture(card.get("card_image_url"), card.get("card_hash"), user);
            checkPicture(card.get("photo_image_url"), card.get("photo_hash"), user);
            user.identification = card;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "success");
        return m;
    }

    /** The picture must be one that the user uploaded here, under the hash that its upload answered. */
    private void checkPicture(String url, String hash, User user) throws ApiError {
        byte[] image = data.images.get(url);
        if (image == null || !url.contains("/" + user.id + "/") || !MediaEndpoints.sha1(image).equals(hash)) {
            throw new ApiError(400, 400, "The picture was not uploaded");
        }
    }
}
