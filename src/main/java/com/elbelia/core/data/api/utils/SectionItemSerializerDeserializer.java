package com.elbelia.core.data.api.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.elbelia.core.data.model.Category;

import java.lang.reflect.Type;

import unnamed.SectionItem;
import unnamed.SectionItemType;
import unnamed.Thread;

/**
 * GSON deserializer &amp; serializer of the section items (threads and categories): each item
 * writes its kind under "section_item_type", and an item is read back as the model of that kind.
 * Both go through the context, so the thread adapters registered there pick the thread's own class.
 */
public final class SectionItemSerializerDeserializer implements JsonDeserializer<SectionItem>,
        JsonSerializer<SectionItem> {

    private static final String TYPE_MEMBER = "section_item_type";

    @Override
    public SectionItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        SectionItemType sectionItemType = SectionItemType.getInstance(json.getAsJsonObject().get(TYPE_MEMBER).getAsString());
        switch (sectionItemType) {
            case THREAD:
                return context.deserialize(json, Thread.class);
            case CATEGORY:
                return context.deserialize(json, Category.class);
            default:
                throw new IllegalArgumentException("Unknown type " + sectionItemType);
        }
    }

    @Override
    public JsonElement serialize(SectionItem src, Type typeOfSrc, JsonSerializationContext context) {
        if (src instanceof Thread) {
            return context.serialize(src, Thread.class);
        }
        return context.serialize(src, src.getClass());
    }
}
