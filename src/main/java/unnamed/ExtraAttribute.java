package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one entry of a thread's "extra_attributes" (ThreadSectionItem): an attribute's name
 * and value, which ExtraAttributeMapper turns into the pairs a Product keeps.
 */
public final class ExtraAttribute {
    @Expose
    @SerializedName("name")
    @Nullable
    private String name;

    @Expose
    @SerializedName("value")
    @Nullable
    private String value;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }
}
