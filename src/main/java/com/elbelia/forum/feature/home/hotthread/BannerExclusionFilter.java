/*
 * Kotlin-style one-argument predicate over ChannelContentVm items: an item passes when its type is
 * in the factory's valid-type set or equals 16.
 */
package com.elbelia.forum.feature.home.hotthread;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BannerExclusionFilter extends Lambda<Boolean> implements Function1<ChannelContentVm, Boolean> {
    public static final BannerExclusionFilter INSTANCE = new BannerExclusionFilter();

    BannerExclusionFilter() {
        super(1);
    }

    @NotNull
    @Override
    public final Boolean invoke(@NotNull ChannelContentVm channelContentVm) {
        // Type 16 passes even when the valid-type set does not contain it.
        return ChannelContentVm.FACTORY.getValidTypes().contains(channelContentVm.getType()) || channelContentVm.getType() == 16;
    }
}
