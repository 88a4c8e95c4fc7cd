/*
 * An RxJava Function that turns a cached JSON string into a T with Gson and logs a debug line on
 * each call. The stored TypeToken supplies the full generic Type, so targets such as parameterised
 * lists keep their element type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Convert Json Cache to Object
 */
public final class JsonCacheConverter<T> implements Function<String, T> {

    @NotNull
    private final Gson gson;

    @NotNull
    private final TypeToken<?> type;

    public JsonCacheConverter(@NotNull Gson gson,
                              @NotNull TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T apply(@NotNull String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        AppLogger.Logger.debug("Cache found in table");
        // Malformed JSON makes Gson throw, which reaches an Rx chain as an error.
        return gson.fromJson(response, type.getType());
    }
}
