package com.elbelia.android.core.analytics;

import org.jetbrains.annotations.NotNull;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;

/**
 * Builds the topic channel landing referrer, e.g. "42" gives "topic channel-42-landing", with a
 * space.
 */
final class TopicChannelLandingReferrer extends LambdaBase<String> implements Function1<String, String> {
    public static final TopicChannelLandingReferrer INSTANCE = new TopicChannelLandingReferrer();

    TopicChannelLandingReferrer() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String channelId) {
        // Rejects a null id before it is concatenated into the referrer.
        Intrinsics.f(channelId, "it");
        return "topic channel-" + channelId + "-landing";
    }
}
