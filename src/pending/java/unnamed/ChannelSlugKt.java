package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSlugKt {

    // Drops ampersands, turns spaces into dashes and lower-cases the result.
    @NotNull
    public static final String toChannelSlug(@NotNull String channelName) {
        // Throws when channelName is null.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        // Ampersands are removed before spaces become dashes, so "Food & Drink" gives
        // "food--drink" with two dashes. toLowerCase uses the default locale.
        String lowerCase = StringUtils.replace(StringUtils.replace(channelName, "&", "", false, 4, null), " ", "-", false, 4, null).toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
