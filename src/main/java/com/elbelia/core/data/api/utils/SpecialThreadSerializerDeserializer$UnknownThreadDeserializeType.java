/*
 * Captures ThreadWrapper<DiscussionThread> as a runtime Type; deserialize uses it for the UNKNOWN
 * thread type, so such threads are read as discussion threads.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.DiscussionThread;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$UnknownThreadDeserializeType
        extends TypeToken<ThreadWrapper<DiscussionThread>> {
    SpecialThreadSerializerDeserializer$UnknownThreadDeserializeType() {
    }
}
