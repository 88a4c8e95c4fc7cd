/*
 * API response subclass that adds a meta object, read by Gson from the JSON key "meta".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class MetaWrapper<T> extends ApiResponse<T>
{
    @NotNull
    @Expose
    @SerializedName("meta")
    private Meta meta;

    /**
     * No code here assigns meta; it holds whatever deserialization set.
     */
    @NotNull
    public final Meta getMeta() {
        return this.meta;
    }
}
