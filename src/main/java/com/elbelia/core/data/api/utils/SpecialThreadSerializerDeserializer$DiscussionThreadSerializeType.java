/*
 * Captures ThreadWrapper<DiscussionThread> as a runtime Type through TypeToken subclassing;
 * serialize uses it when the wrapped thread is a DiscussionThread.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.DiscussionThread;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$DiscussionThreadSerializeType
        extends TypeToken<ThreadWrapper<DiscussionThread>> {
    SpecialThreadSerializerDeserializer$DiscussionThreadSerializeType() {
    }
}
