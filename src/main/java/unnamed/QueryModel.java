/*
 * Gson-mapped wrapper for the JSON field query, with equality, hash and text form based on that
 * one string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class QueryModel {
    /**
     * No constructor or setter assigns this field, so its value comes from Gson setting it
     * reflectively while deserializing.
     */
    @SerializedName("query")
    @NotNull
    private String query;

    @NotNull
    public final String getQuery() {
        return this.query;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryModel)) {
            return false;
        }
        QueryModel queryModel = (QueryModel) other;
        if (!Intrinsics.areEqual(this.query, queryModel.query)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.query.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "QueryModel(query=" + this.query + ")";
    }
}
