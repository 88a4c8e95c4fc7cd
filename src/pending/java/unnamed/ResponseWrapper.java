/*
 * Adds an optional meta object to the API payload. Gson maps it to the JSON key meta, and @Expose
 * keeps it when Gson filters on that annotation.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ResponseWrapper<T> extends ApiPayload<T> {
    @Expose
    @SerializedName("meta")
    @Nullable
    private ResponseMeta meta;
}
