package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer of v1/cognito/tokens (CognitoTokenApi.fetchTokens), which
 * CognitoTokenConverter turns into a CognitoToken. A key absent from the answer leaves its field
 * null.
 */
public class CognitoTokenResponse {
    @Expose
    @SerializedName("identity_id")
    private String identityId;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("secret")
    private String secret;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("image_upload_dir")
    private String imageUploadDir;
    @Expose
    @SerializedName("video_upload_dir")
    private String videoUploadDir;

    public String getIdentityId() {
        return identityId;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public String getImageUploadDir() {
        return imageUploadDir;
    }

    public String getVideoUploadDir() {
        return videoUploadDir;
    }
}
