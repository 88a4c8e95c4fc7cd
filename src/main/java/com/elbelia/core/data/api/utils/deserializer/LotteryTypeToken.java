/*
 * Captures LotteryRewardResponse as a Type for rewards whose type member is lottery.
 */
package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.reflect.TypeToken;

import unnamed.LotteryRewardResponse;

public final class LotteryTypeToken extends TypeToken<LotteryRewardResponse> {
    LotteryTypeToken() {
    }
}
