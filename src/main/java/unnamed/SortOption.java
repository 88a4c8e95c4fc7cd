package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * One entry of "sort_options" in the thread-sorts answer; its key is the sort the threads call
 * takes.
 */
public final class SortOption {
    @Expose
    @SerializedName("key")
    @NotNull
    private String key;

    @NotNull
    public final String getKey() {
        return key;
    }
}
