/*
 * Reads and writes ThreadWrapper JSON whose wrapped thread can be one of several models, choosing
 * a concrete parameterized wrapper type and handing the work to a private plain Gson. Reading
 * takes the integer at a.f, maps it through ThreadType, and parses the whole element as the
 * matching wrapper. Writing inspects the runtime class of the wrapped thread instead. Both
 * directions get their parameterized types from the companion TypeToken subclasses, and the only
 * shared state is the Gson instance.
 */
package com.elbelia.core.data.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DiscussionThread;
import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Product;
import unnamed.Thread;
import unnamed.ThreadType;
import unnamed.ThreadWrapper;

/**
 * GSON deserializer & serializer for {@link ThreadWrapper} to determine if the wrapped thread is a Product/FJB/Forum
 * thread and (de)serialize it with the appropriate model.
 */
public final class SpecialThreadSerializerDeserializer implements JsonDeserializer<ThreadWrapper<Thread>>,
        JsonSerializer<ThreadWrapper<Thread>> {

    /**
     * A fresh Gson lacks any adapters registered on the caller's Gson, such as this one, so nested
     * parsing and writing use Gson's default rules.
     */
    @NotNull
    private final Gson gson = new Gson();

    @NotNull
    @Override
    public ThreadWrapper<Thread> deserialize(
            @Nullable JsonElement json,
            @Nullable Type typeOfT,
            @Nullable JsonDeserializationContext context) {

        Object parsedThreadWrapper;

        // The type code comes from member f of the nested object a; for example, {"a":{"f":20}}
        // gives 20. A null json, a missing a or a missing f falls back to the UNKNOWN code, while
        // a non-object json or a or a non-numeric f throws from Gson.
        JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
        JsonObject aObj = jsonObject != null ? jsonObject.getAsJsonObject("a") : null;
        JsonElement typeObj = aObj != null ? aObj.get("f") : null;
        int typeInt = typeObj != null ? typeObj.getAsInt() : ThreadType.UNKNOWN.getThreadCode();
        ThreadType threadType = ThreadType.getInstance(typeInt);

        // Enum values without a branch of their own reach default and throw
        // NoWhenBranchMatchedException.
        switch (threadType) {
            case FJB_LAPAK:
                // The whole element, not just a, is parsed into the chosen wrapper type. Each
                // checkNotNull throws if fromJson returned null, which happens when json itself is
                // null.
                parsedThreadWrapper = gson.fromJson(json,
                        new SpecialThreadSerializerDeserializer$ProductDeserializeType().getType());
                Intrinsics.checkNotNull(parsedThreadWrapper);
                break;
            case FJB_THREAD:
                parsedThreadWrapper = gson.fromJson(json,
                        new SpecialThreadSerializerDeserializer$ForumThreadDeserializeType().getType());
                Intrinsics.checkNotNull(parsedThreadWrapper);
                break;
            case FORUM_THREAD:
                parsedThreadWrapper = gson.fromJson(json,
                        new SpecialThreadSerializerDeserializer$DiscussionThreadDeserializeType().getType());
                Intrinsics.checkNotNull(parsedThreadWrapper);
                break;
            case UNKNOWN:
                parsedThreadWrapper = gson.fromJson(json,
                        new SpecialThreadSerializerDeserializer$UnknownThreadDeserializeType().getType());
                Intrinsics.checkNotNull(parsedThreadWrapper);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The raw cast widens the concrete wrapper to ThreadWrapper<Thread> without any runtime
        // check of the type argument.
        return (ThreadWrapper) parsedThreadWrapper;
    }

    @Override
    @NotNull
    public JsonElement serialize(
            @Nullable ThreadWrapper<Thread> src,
            @Nullable Type typeOfSrc,
            @Nullable JsonSerializationContext context) {

        JsonElement serializedThreadWrapper;

        // A null src leaves obj null, so it reaches the final branch, where toJsonTree returns
        // JsonNull.
        Object obj = src != null ? src.getThread() : null;

        // The instanceof checks run in this order, so a thread matching several models is written
        // with the first match.
        if (obj instanceof Product) {
            serializedThreadWrapper = gson.toJsonTree(src,
                    new SpecialThreadSerializerDeserializer$ProductSerializeType().getType());
            Intrinsics.checkNotNull(serializedThreadWrapper);
        } else if (obj instanceof ForumThread) {
            serializedThreadWrapper = gson.toJsonTree(src,
                    new SpecialThreadSerializerDeserializer$ForumThreadSerializeType().getType());
            Intrinsics.checkNotNull(serializedThreadWrapper);
        } else if (obj instanceof DiscussionThread) {
            serializedThreadWrapper = gson.toJsonTree(src,
                    new SpecialThreadSerializerDeserializer$DiscussionThreadSerializeType().getType());
            Intrinsics.checkNotNull(serializedThreadWrapper);
        } else {
            serializedThreadWrapper = gson.toJsonTree(src,
                    new SpecialThreadSerializerDeserializer$OtherThreadSerializeType().getType());
            Intrinsics.checkNotNull(serializedThreadWrapper);
        }

        return serializedThreadWrapper;
    }
}
