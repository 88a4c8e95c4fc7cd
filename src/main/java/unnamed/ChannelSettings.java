package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the user's channel settings (UserApi.getChannelSettings). MiscellaneousMapper makes
 * a ChannelVisibility of its two id lists.
 */
public class ChannelSettings {
    @Expose
    @SerializedName("visibility")
    private List<String> visibility;
    @Expose
    @SerializedName("names")
    private List<String> names;

    public List<String> getVisibility() {
        return this.visibility;
    }

    public List<String> getNames() {
        return this.names;
    }
}
