package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of GET users/current/pushtoken (UserApi.getPushToken, in the ApiResponse envelope):
 * the token that the notification stream listens with (UserRepository.getPushToken).
 */
public final class PushToken {
    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
