/*
 * Captures ThreadWrapper<ForumThread> as a runtime Type through TypeToken subclassing; deserialize
 * uses it for the FJB_THREAD code.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.ForumThread;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$ForumThreadDeserializeType
        extends TypeToken<ThreadWrapper<ForumThread>> {
    SpecialThreadSerializerDeserializer$ForumThreadDeserializeType() {
    }
}
