package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the registered user search answer (SearchApi): the users found, as user answers
 * that UserResponseMapper and UserSearchResultMapper turn into User. The key "users" is a guess
 * (UserPage's key for a list of users).
 */
public final class RegisteredUserSearchResponse {
    @Expose
    @SerializedName("users")
    private List<UserProfile> users;

    public List<UserProfile> getUsers() {
        return this.users;
    }
}
