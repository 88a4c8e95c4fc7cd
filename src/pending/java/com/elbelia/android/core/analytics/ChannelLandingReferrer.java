package com.elbelia.android.core.analytics;

import org.jetbrains.annotations.NotNull;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;

/**
 * Builds the channel landing referrer from a channel id, e.g. "42" gives "channel-42-landing".
 */
final class ChannelLandingReferrer extends LambdaBase<String> implements Function1<String, String> {
    public static final ChannelLandingReferrer INSTANCE = new ChannelLandingReferrer();

    ChannelLandingReferrer() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String channelId) {
        // Rejects a null id before it is concatenated into the referrer.
        Intrinsics.f(channelId, "it");
        return "channel-" + channelId + "-landing";
    }
}
