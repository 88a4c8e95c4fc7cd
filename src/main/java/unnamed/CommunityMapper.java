package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;

public final class CommunityMapper {
    private CommunityMapper() {
    }

    /**
     * A community of the Next API as the Category the screens use, with its channel's id and name.
     * The counts stay at zero: the response's meta carries none that the app reads.
     */
    @NotNull
    public static final Category transform(@NotNull Community community) {
        CensorableImageResponse icon = community.getIcon();
        ChannelPayload channel = community.getChannel();
        return Category.create(null, community.getId(), community.getName(),
                icon != null ? new Image(icon.getUrl()) : null, community.getDescription(),
                community.isAllowCommerce(), null, null, null, null, null, null, community.getType(),
                community.getMembershipStatus(), community.getOfficialStatus(), null, null,
                channel != null ? channel.getId() : null, channel != null ? channel.getName() : null,
                null, null, null);
    }
}
