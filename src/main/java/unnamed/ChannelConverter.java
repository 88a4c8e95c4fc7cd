package unnamed;

import com.elbelia.forum.model.Channel;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * A channel of the API as the forum's Channel, as ChannelCategoryMapper builds the channel of each
 * category: a missing description, colour, hover colour or icon URL becomes an empty string; id,
 * name and the shown flag are passed through.
 */
public final class ChannelConverter {
    private ChannelConverter() {
    }

    @NotNull
    public static final Channel convert(@NotNull ChannelPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        String description = payload.getDescription();
        String color = payload.getColor();
        String hoverColor = payload.getHoverColor();
        String iconUrl = payload.getIconUrl();
        return new Channel(payload.getId(), payload.getName(), description == null ? "" : description,
                color == null ? "" : color, hoverColor == null ? "" : hoverColor, iconUrl == null ? "" : iconUrl,
                payload.isShown());
    }
}
