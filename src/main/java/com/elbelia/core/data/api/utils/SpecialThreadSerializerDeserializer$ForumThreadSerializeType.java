/*
 * Captures ThreadWrapper<ForumThread> as a runtime Type through TypeToken subclassing; serialize
 * uses it when the wrapped thread is a ForumThread.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.reflect.TypeToken;

import unnamed.ForumThread;
import unnamed.ThreadWrapper;

public final class SpecialThreadSerializerDeserializer$ForumThreadSerializeType
        extends TypeToken<ThreadWrapper<ForumThread>> {
    SpecialThreadSerializerDeserializer$ForumThreadSerializeType() {
    }
}
