package com.elbelia.forum.feature.event.rewardsummary;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.EventBooth;
import unnamed.RewardSummaryResult;
import unnamed.e35;
import unnamed.od1;
import unnamed.ve6;

/**
 * Maps a reward summary result to the booth list used by the presenter.
 */
final class RewardItemMapper extends ve6<List<EventBooth>> implements e35<RewardSummaryResult, List<EventBooth>> {
    public static final RewardItemMapper INSTANCE = new RewardItemMapper();

    RewardItemMapper() {
        // `1` is passed to the superclass constructor; it matches the one-argument `invoke`.
        super(1);
    }

    @Override
    @NotNull
    public final List<EventBooth> invoke(@NotNull RewardSummaryResult it) {
        return od1.L0(it.getItems());
    }
}
