/*
 * Reads an event booth reward by looking at its string member type and deserializing the same
 * element again, through the caller's context, as the concrete reward model for that value.
 * Missing or JSON-null input yields null, and a type value with no mapping is rejected with an
 * exception.
 */
package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventBoothRewardResponse;
import kotlin.jvm.internal.Intrinsics;

public final class EventRewardResponseDeserializer implements JsonDeserializer<EventBoothRewardResponse> {

    /**
     * Static singleton with no members, created once in the static initializer.
     */
    @NotNull
    public static final Companion Companion;

    private static final String TYPE_MEMBER = "type";
    private static final String ELBELIA_PLUS = "elbelia_plus";
    private static final String BADGE = "badge";
    private static final String STAMP = "stamp";
    private static final String KLAIM_ITEM = "lottery";

    @Nullable
    @Override
    public EventBoothRewardResponse deserialize(@Nullable JsonElement json, @NotNull Type typeOfT,
        @NotNull JsonDeserializationContext context) {
        // JsonNull is checked here because getAsJsonObject would throw on it; an explicit null in
        // the payload becomes a null reward.
        if(json == null || json.equals(JsonNull.INSTANCE)) {
            return null;
        }

        // Throws if json is not an object or has no type member, since get then returns null.
        String type = json.getAsJsonObject().get(TYPE_MEMBER).getAsString();
        Intrinsics.checkNotNull(type);
        // Going through context keeps the adapters registered on the calling Gson in effect for
        // the concrete model.
        return context.deserialize(json, typeFor(type));
    }

    @NotNull
    private Type typeFor(@NotNull String type) {
        Type simpleType;
        // Matching is exact and case-sensitive; for example, "badge" selects BadgeTypeToken but
        // "Badge" reaches default.
        switch(type) {
            case ELBELIA_PLUS:
                simpleType = new ElbeliaPlusTypeToken().getType();
                return simpleType;
            case BADGE:
                simpleType = new BadgeTypeToken().getType();
                return simpleType;
            case STAMP:
                simpleType = new StampTypeToken().getType();
                return simpleType;
            case KLAIM_ITEM:
                simpleType = new LotteryTypeToken().getType();
                return simpleType;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }
}
