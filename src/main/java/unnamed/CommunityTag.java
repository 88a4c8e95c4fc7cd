/*
 * Holds one community topic as Gson reads it from a JSON object: six private fields filled under
 * snake_case keys and read back through getters only, with the colour as a nested object of two
 * theme strings. Every field carries @Expose, so a Gson that skips unexposed fields still reads
 * all of them.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one community topic (communities/{id}/topics, active-topics, topics/{topic_id}):
 * CommunityTopicMappersKt turns it into a CommunityTopic. The color holds one value for the light and one
 * for the dark theme.
 */
public final class CommunityTag {
    @Expose
    @SerializedName("id")
    @NotNull
    private String id;

    @Expose
    @SerializedName("name")
    @NotNull
    private String name;

    @Expose
    @SerializedName("icon")
    @Nullable
    private String icon;

    @Expose
    @SerializedName("color")
    private Color color;

    @Expose
    @SerializedName("description")
    @Nullable
    private String description;

    @Expose
    @SerializedName("community_id")
    @Nullable
    private String communityId;

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getIcon() {
        return icon;
    }

    public final Color getColor() {
        return color;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    @Nullable
    public final String getCommunityId() {
        return communityId;
    }

    /**
     * Either shade is null when its key is missing, and both are kept as sent, not parsed as
     * colours.
     */
    public static final class Color {
        @Expose
        @SerializedName("light")
        @Nullable
        private String light;

        @Expose
        @SerializedName("dark")
        @Nullable
        private String dark;

        @Nullable
        public final String getLight() {
            return light;
        }

        @Nullable
        public final String getDark() {
            return dark;
        }
    }
}
