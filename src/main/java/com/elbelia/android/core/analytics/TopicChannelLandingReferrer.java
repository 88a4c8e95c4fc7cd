/*
 * Turns a channel id into its topic channel landing referrer label, exposed as a Kotlin
 * one-argument function through one shared stateless instance.
 */
package com.elbelia.android.core.analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicChannelLandingReferrer extends Lambda<String> implements Function1<String, String> {
    public static final TopicChannelLandingReferrer INSTANCE = new TopicChannelLandingReferrer();

    TopicChannelLandingReferrer() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "it");
        // For id "42" the result is "topic channel-42-landing", space included.
        return "topic channel-" + channelId + "-landing";
    }
}
