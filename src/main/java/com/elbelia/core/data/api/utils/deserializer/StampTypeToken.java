/*
 * Captures StampRewardResponse as a Type for rewards whose type member is stamp.
 */
package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.reflect.TypeToken;

import unnamed.StampRewardResponse;

public final class StampTypeToken extends TypeToken<StampRewardResponse> {
    StampTypeToken() {
    }
}
