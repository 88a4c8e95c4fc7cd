package com.elbelia.core.data.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.elbelia.forum.model.BadgeReward;
import com.elbelia.forum.model.ElbeliaPlusReward;
import com.elbelia.forum.model.EventBoothReward;
import com.elbelia.forum.model.LotteryReward;
import com.elbelia.forum.model.StampReward;

import java.lang.reflect.Type;

/**
 * GSON deserializer &amp; serializer of the rewards of an event booth (EventBoothReward and its
 * kinds): each reward is written with its own fields and a "type" member naming its kind, with the
 * keys that the API's reward entries use, and read back as that kind.
 */
public final class EventRewardSerializerDeserializer implements JsonDeserializer<EventBoothReward>,
        JsonSerializer<EventBoothReward> {

    private static final String TYPE_MEMBER = "type";

    /**
     * A plain Gson with no registered adapters, so the nested calls never re-enter this adapter.
     */
    private final Gson gson = new Gson();

    @Override
    public EventBoothReward deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String type = json.getAsJsonObject().get(TYPE_MEMBER).getAsString();
        return gson.fromJson(json, classFor(type));
    }

    @Override
    public JsonElement serialize(EventBoothReward src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = gson.toJsonTree(src, src.getClass()).getAsJsonObject();
        jsonObject.addProperty(TYPE_MEMBER, typeOf(src));
        return jsonObject;
    }

    private static Class<? extends EventBoothReward> classFor(String type) {
        switch (type) {
            case "lottery":
                return LotteryReward.class;
            case "stamp":
                return StampReward.class;
            case "badge":
                return BadgeReward.class;
            case "elbelia_plus":
                return ElbeliaPlusReward.class;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }

    private static String typeOf(EventBoothReward reward) {
        if (reward instanceof LotteryReward) {
            return "lottery";
        } else if (reward instanceof StampReward) {
            return "stamp";
        } else if (reward instanceof BadgeReward) {
            return "badge";
        } else if (reward instanceof ElbeliaPlusReward) {
            return "elbelia_plus";
        }
        throw new IllegalArgumentException("Unknown reward " + reward);
    }
}
