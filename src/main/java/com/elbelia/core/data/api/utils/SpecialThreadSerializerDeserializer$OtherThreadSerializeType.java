/*
 * Captures ThreadWrapper<DiscussionThread> as a runtime Type; serialize falls back to it when the
 * wrapped thread matches no other model or is null.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.DiscussionThread;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$OtherThreadSerializeType
        extends TypeToken<ThreadWrapper<DiscussionThread>> {
    SpecialThreadSerializerDeserializer$OtherThreadSerializeType() {
    }
}
