package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one item of GET v1/user/social_logins (UserApi.getSocialLogins). SocialLoginMapper
 * turns it into a SocialLoginStatus; the two counts mean yes when above 0.
 */
public class SocialLogin {
    @Expose
    @SerializedName("service_id")
    private String serviceId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("account_connected")
    private Integer accountConnected;
    @Expose
    @SerializedName("token_valid")
    private Integer tokenValid;

    public String getServiceId() {
        return this.serviceId;
    }

    public String getUsername() {
        return this.username;
    }

    public Integer getAccountConnected() {
        return this.accountConnected;
    }

    public Integer getTokenValid() {
        return this.tokenValid;
    }
}
