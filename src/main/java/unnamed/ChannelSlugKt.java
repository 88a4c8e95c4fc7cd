package unnamed;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class ChannelSlugKt {

    // Drops ampersands, turns spaces into dashes and lower-cases the result.
    @NotNull
    public static final String toChannelSlug(@NotNull String channelName) {
        // Throws when channelName is null.
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        // Ampersands are removed before spaces become dashes, so "Food & Drink" gives
        // "food--drink" with two dashes. toLowerCase uses the root locale.
        String lowerCase = StringsKt.replace(StringsKt.replace(channelName, "&", "", false), " ", "-", false).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
