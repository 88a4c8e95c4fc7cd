/*
 * Captures BadgeReward as a Type for rewards whose type member is badge.
 */
package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.reflect.TypeToken;

import unnamed.BadgeReward;

public final class BadgeTypeToken extends TypeToken<BadgeReward> {
    BadgeTypeToken() {
    }
}
