package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.reflect.TypeToken;

import unnamed.StampReward2;

/**
 * Target type for rewards whose "type" is "stamp".
 */
public final class StampTypeToken extends TypeToken<StampReward2> {
    StampTypeToken() {
    }
}
