package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * The "data" of the create-community answer: the id the new community got.
 */
public final class CreateCommunityResult {
    @Expose
    @SerializedName("id")
    @NotNull
    private String id;

    @NotNull
    public final String getId() {
        return id;
    }
}
