/*
 * An API payload that adds an optional cursor meta block, which Gson reads from the JSON field
 * "meta"; meta may be null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CursorPayload<T> extends ApiPayload<T> {
    @Expose
    @SerializedName(value="meta")
    @Nullable
    private final CursorMetaResponse meta;

    public CursorPayload() {
        // Passes mask 1 to the bridge constructor, so the no-argument form always leaves meta
        // null.
        this(null, 1, null);
    }

    @Nullable
    public final CursorMetaResponse getMeta() {
        return this.meta;
    }

    // Default-argument bridge: bit 0 of the mask means "meta not given".
    public CursorPayload(CursorMetaResponse cursorMetaResponse, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cursorMetaResponse);
    }

    public CursorPayload(@Nullable CursorMetaResponse cursorMetaResponse) {
        this.meta = cursorMetaResponse;
    }
}
