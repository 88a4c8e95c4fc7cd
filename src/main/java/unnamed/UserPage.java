package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one cursored page of users (UserApi's followers, follows and ignores lists);
 * MultipleUserConnectionMapperKt.toUserPage keeps the next cursor beside the mapped users.
 */
public class UserPage {
    @Expose
    @SerializedName("users")
    private List<UserProfile> users;
    @Expose
    @SerializedName("next_cursor")
    private String nextCursor;

    public List<UserProfile> getUsers() {
        return this.users;
    }

    public String getNextCursor() {
        return this.nextCursor;
    }
}
