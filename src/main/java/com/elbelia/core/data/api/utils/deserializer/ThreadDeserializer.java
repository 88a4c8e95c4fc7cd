package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.DiscussionThread;
import unnamed.ForumThread;
import unnamed.Product;
import unnamed.Thread;

/**
 * GSON deserializer to detect different type of {@link Thread}.
 * The type of thread to deserialize is based on the value of the "f" member of the JSON object.
 */
public class ThreadDeserializer implements JsonDeserializer<Thread> {

    private final Gson gson = new Gson();

    @Override
    public Thread deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws if "f" is missing or not numeric; unlike the wrapper adapter there is no UNKNOWN
        // fallback.
        int fromThreadType = json.getAsJsonObject().get("f").getAsInt();

        switch (fromThreadType) {
            case 10:
            case 13:
            case 12:
                // Uses an adapter-free Gson, so nested fields inside the thread also skip any
                // registered adapters.
                return gson.fromJson(json, DiscussionThread.class);
            case 20:
                return gson.fromJson(json, ForumThread.class);
            case 21:
                return gson.fromJson(json, Product.class);
            default:
                // Unlisted codes give a plain Thread, not a subtype.
                return gson.fromJson(json, Thread.class);

        }
    }
}
