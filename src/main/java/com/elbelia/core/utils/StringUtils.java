package com.elbelia.core.utils;

import android.util.Patterns;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's null-safe string checks (emptiness, e-mail format) and joining a list into one
 * string.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or a zero-length value; a value of spaces is not empty.
     */
    public static boolean isEmpty(@Nullable CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence value) {
        return isEmpty(value);
    }

    public static boolean isValidEmail(@Nullable CharSequence email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The value's text, or "" for null, so it can go straight into a TextView.
     */
    @NotNull
    public static String toSafeString(@Nullable Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The items' texts with the separator between them; "" for no items.
     */
    @NotNull
    public static String join(@NotNull Iterable<?> items, @NotNull String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
