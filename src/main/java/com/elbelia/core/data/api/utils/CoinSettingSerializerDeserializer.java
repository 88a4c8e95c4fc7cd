package com.elbelia.core.data.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.CoinSetting;

/**
 * GSON deserializer &amp; serializer of the coin setting (CachedSettingsRepository keeps it as JSON): its fields are written and read under their
 * SerializedName keys.
 */
public final class CoinSettingSerializerDeserializer implements JsonDeserializer<CoinSetting>, JsonSerializer<CoinSetting> {

    /**
     * A plain Gson with no registered adapters, so the nested calls never re-enter this adapter.
     */
    private final Gson gson = new Gson();

    @Override
    public CoinSetting deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return gson.fromJson(json, CoinSetting.class);
    }

    @Override
    public JsonElement serialize(CoinSetting src, Type typeOfSrc, JsonSerializationContext context) {
        return gson.toJsonTree(src, CoinSetting.class);
    }
}
