package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.reflect.TypeToken;

import unnamed.ElbeliaPlusReward;

/**
 * Target type for rewards whose "type" is "elbelia_plus".
 */
public final class ElbeliaPlusTypeToken extends TypeToken<ElbeliaPlusReward> {
    ElbeliaPlusTypeToken() {
    }
}
