package com.elbelia.core.data.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.CreatorSetting;

/**
 * GSON deserializer &amp; serializer of the creator setting (CachedSettingsRepository keeps it as JSON): its fields are written and read under their
 * SerializedName keys.
 */
public final class CreatorSettingSerializerDeserializer implements JsonDeserializer<CreatorSetting>, JsonSerializer<CreatorSetting> {

    /**
     * A plain Gson with no registered adapters, so the nested calls never re-enter this adapter.
     */
    private final Gson gson = new Gson();

    @Override
    public CreatorSetting deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return gson.fromJson(json, CreatorSetting.class);
    }

    @Override
    public JsonElement serialize(CreatorSetting src, Type typeOfSrc, JsonSerializationContext context) {
        return gson.toJsonTree(src, CreatorSetting.class);
    }
}
