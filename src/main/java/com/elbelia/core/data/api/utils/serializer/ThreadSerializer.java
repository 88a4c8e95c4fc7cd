/*
 * Converts a Thread into a Gson JSON tree, picking the static type passed to a separate Gson
 * instance from the object's runtime class. Each branch hands the whole object to that instance,
 * so the output carries the fields of the matched type.
 */
package com.elbelia.core.data.api.utils.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.DiscussionThread;
import unnamed.ForumThread;
import unnamed.Product;
import unnamed.Thread;

public class ThreadSerializer implements JsonSerializer<Thread> {

    /**
     * This Gson has no adapters registered, so it writes fields by reflection instead of calling
     * back into this serializer.
     */
    private final Gson gson = new Gson();

    @Override
    public JsonElement serialize(Thread src, Type typeOfSrc, JsonSerializationContext context) {
        // The order of the instanceof checks matters: Product extends ForumThread, so testing
        // ForumThread first would catch it and drop its own fields.
        JsonElement element = null;
        if (src instanceof DiscussionThread) {
            element = gson.toJsonTree(src, new TypeToken<DiscussionThread>() {}.getType());
        } else if (src instanceof Product) {
            element = gson.toJsonTree(src, new TypeToken<Product>() {}.getType());
        } else if (src instanceof ForumThread) {
            element = gson.toJsonTree(src, new TypeToken<ForumThread>() {}.getType());
        } else {
            // Any other subtype, or null, ends up here; toJsonTree(src) uses the runtime class,
            // and null yields JsonNull.
            element = gson.toJsonTree(src);
        }
        return element;
    }
}
