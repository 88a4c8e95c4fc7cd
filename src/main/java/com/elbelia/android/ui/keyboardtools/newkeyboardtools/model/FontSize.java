/*
 * Defines the font sizes 1 to 7 as enum constants, each holding its number. Under Gson's default
 * enum handling, the @SerializedName strings "1" to "7" are the JSON names. When
 * FontSizeDeserializer is registered, it writes the held int as a JSON number instead.
 * FontSizeLookup turns a stored int back into a constant and maps unknown numbers to FONT_SIZE_3.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum FontSize {
    @SerializedName("1")
    FONT_SIZE_1(1),

    @SerializedName("2")
    FONT_SIZE_2(2),

    @SerializedName("3")
    FONT_SIZE_3(3),

    @SerializedName("4")
    FONT_SIZE_4(4),

    @SerializedName("5")
    FONT_SIZE_5(5),

    @SerializedName("6")
    FONT_SIZE_6(6),

    @SerializedName("7")
    FONT_SIZE_7(7);

    /**
     * Built once from values() when the class initializes. getEntries hands out this same list in
     * declaration order, with FONT_SIZE_1 first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final FontSizeLookup Companion = new FontSizeLookup(null);
    /**
     * Each constant's value equals the digit in its name and in its serialized name, and both
     * getValue and fromValue read it.
     */
    private final int value;

    FontSize(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<FontSize> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Implements only JsonSerializer. It writes the held int, so FONT_SIZE_4 becomes the JSON
     * number 4 rather than the string "4" given by the annotations.
     */
    public static final class FontSizeDeserializer implements JsonSerializer<FontSize> {
        @Override
        @NotNull
        public JsonElement serialize(@Nullable FontSize src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
            // A null constant, or no context to delegate to, yields JSON null instead of throwing.
            if (src == null || context == null) {
                JsonNull jsonNull = JsonNull.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(jsonNull, "INSTANCE");
                return jsonNull;
            } else {
                // The boxed int goes through Gson's context, which produces a numeric primitive.
                JsonElement element = context.serialize(src.getValue());
                Intrinsics.checkNotNullExpressionValue(element, "serialize(...)");
                return element;
            }
        }
    }

    /**
     * Companion object for looking up FontSize by value.
     */
    public static final class FontSizeLookup {
        public FontSizeLookup(DefaultConstructorMarker marker) {
            this();
        }

        private FontSizeLookup() {
        }

        /**
         * Falls back to FONT_SIZE_3 for values that match no font size.
         */
        @NotNull
        public final FontSize fromValue(int value) {
            // Tests 1 through 7 in order. For example, 5 returns FONT_SIZE_5 at the fifth test,
            // while 0 or 8 fail all seven and get the fallback.
            FontSize fontSize = FONT_SIZE_1;
            if (value == fontSize.getValue()) {
                return fontSize;
            }
            fontSize = FONT_SIZE_2;
            if (value == fontSize.getValue()) {
                return fontSize;
            }
            fontSize = FONT_SIZE_3;
            if (value == fontSize.getValue()) {
                return fontSize;
            }
            fontSize = FONT_SIZE_4;
            if (value == fontSize.getValue()) {
                return fontSize;
            }
            fontSize = FONT_SIZE_5;
            if (value == fontSize.getValue()) {
                return fontSize;
            }
            fontSize = FONT_SIZE_6;
            if (value == fontSize.getValue()) {
                return fontSize;
            }
            fontSize = FONT_SIZE_7;
            return value == fontSize.getValue() ? fontSize : FONT_SIZE_3;
        }

    }
}
