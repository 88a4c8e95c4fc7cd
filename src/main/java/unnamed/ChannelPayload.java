package unnamed;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One channel of the GET v1/channel answer (and of a channel category): ChannelConverter and
 * ChannelCategoryMapper make the forum's Channel of it, the texts that may be missing becoming
 * empty. The keys are the ones the forum stand-in sends.
 */
public final class ChannelPayload {

    @SerializedName("id")
    @NotNull
    private String id;

    @SerializedName("name")
    @NotNull
    private String name;

    @SerializedName("description")
    @Nullable
    private String description;

    @SerializedName("color")
    @Nullable
    private String color;

    @SerializedName("hover_color")
    @Nullable
    private String hoverColor;

    @SerializedName("icon_url")
    @Nullable
    private String iconUrl;

    @SerializedName("is_shown")
    private boolean isShown;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getColor() {
        return this.color;
    }

    @Nullable
    public final String getHoverColor() {
        return this.hoverColor;
    }

    @Nullable
    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final boolean isShown() {
        return this.isShown;
    }
}
