/*
 * A stateless one-argument Kotlin function object that turns an EventRewards result into a new
 * mutable list of its booth items. The presenter's createSource maps each loaded result through
 * the shared INSTANCE.
 */
package com.elbelia.forum.feature.event.rewardsummary;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.EventBooth;
import unnamed.EventRewards;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

final class RewardItemMapper extends Lambda<List<EventBooth>> implements Function1<EventRewards, List<EventBooth>> {
    public static final RewardItemMapper INSTANCE = new RewardItemMapper();

    RewardItemMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<EventBooth> invoke(@NotNull EventRewards it) {
        return CollectionsKt.toMutableList(it.getItems());
    }
}
