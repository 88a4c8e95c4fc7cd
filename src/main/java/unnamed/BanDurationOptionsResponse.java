package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The answer of GET v3/punitions/bans/duration_options: the default and the permanent duration
 * option and the other options (BanInfoMapper makes BanDurationOptions of it).
 */
public final class BanDurationOptionsResponse {
    @SerializedName("default_option")
    @Nullable
    private String defaultOption;

    @SerializedName("permanent_option")
    @Nullable
    private String permanentOption;

    @SerializedName("other_options")
    @Nullable
    private List<String> otherOptions;

    @Nullable
    public String getDefaultOption() {
        return defaultOption;
    }

    @Nullable
    public String getPermanentOption() {
        return permanentOption;
    }

    @Nullable
    public List<String> getOtherOptions() {
        return otherOptions;
    }
}
