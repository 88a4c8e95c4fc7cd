/*
 * Subclassing TypeToken captures ThreadWrapper<DiscussionThread> as a runtime Type, which
 * deserialize uses for the FORUM_THREAD code.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.DiscussionThread;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$DiscussionThreadDeserializeType
        extends TypeToken<ThreadWrapper<DiscussionThread>> {
    SpecialThreadSerializerDeserializer$DiscussionThreadDeserializeType() {
    }
}
