/*
 * Gson model that extends MetaWrapper of ThreadSectionItem with a "sort" string field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class SortQuery extends MetaWrapper<ThreadSectionItem> {
    @SerializedName("sort")
    @NotNull
    private String sort;

}
