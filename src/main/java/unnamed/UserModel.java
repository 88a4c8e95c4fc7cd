package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The user whose name was tapped on the showcase page.
 */
public final class UserModel {
    @SerializedName("user_id")
    private String id;

    public final String getId() {
        return id;
    }
}
