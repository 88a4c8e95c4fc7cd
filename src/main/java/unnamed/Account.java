package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account as the account call answers it.
 */
public final class Account {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
