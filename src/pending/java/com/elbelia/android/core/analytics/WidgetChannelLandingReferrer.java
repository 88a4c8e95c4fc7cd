package com.elbelia.android.core.analytics;

import org.jetbrains.annotations.NotNull;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;

/**
 * Builds the widget channel landing referrer, e.g. "42" gives "widget channel-42-landing", with a
 * space.
 */
final class WidgetChannelLandingReferrer extends LambdaBase<String> implements Function1<String, String> {
    public static final WidgetChannelLandingReferrer INSTANCE = new WidgetChannelLandingReferrer();

    WidgetChannelLandingReferrer() {
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String channelId) {
        // Rejects a null id before it is concatenated into the referrer.
        Intrinsics.f(channelId, "it");
        return "widget channel-" + channelId + "-landing";
    }
}
