/*
 * Turns a channel id into its widget channel landing referrer label, a Kotlin one-argument
 * function shared through one stateless instance.
 */
package com.elbelia.android.core.analytics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WidgetChannelLandingReferrer extends Lambda<String> implements Function1<String, String> {
    public static final WidgetChannelLandingReferrer INSTANCE = new WidgetChannelLandingReferrer();

    WidgetChannelLandingReferrer() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String channelId) {
        // A null id from a Java caller fails here with an exception.
        Intrinsics.checkNotNullParameter(channelId, "it");
        // For id "42" the result is "widget channel-42-landing".
        return "widget channel-" + channelId + "-landing";
    }
}
