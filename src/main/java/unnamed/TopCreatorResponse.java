/*
 * Gson-mapped response holding a list of creators and a title, read from the JSON keys creators
 * and title. Gson fills the fields by reflection. equals and hashCode cover both fields, with the
 * list compared element by element.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TopCreatorResponse {
    @SerializedName("creators")
    @NotNull
    private List<CreatorResponse> creators;
    @SerializedName("title")
    @NotNull
    private String title;

    /**
     * Assigns nothing; both fields stay null until Gson sets them.
     */
    public TopCreatorResponse() {
        super();
    }

    @NotNull
    public final List<CreatorResponse> getCreators() {
        return this.creators;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopCreatorResponse)) {
            return false;
        }
        final TopCreatorResponse topCreatorResponse = (TopCreatorResponse)o;
        // Intrinsics.areEqual tolerates null on either side, so equals does not throw on an
        // instance whose fields were never set.
        return Intrinsics.areEqual(this.creators, topCreatorResponse.creators) && Intrinsics.areEqual(this.title, topCreatorResponse.title);
    }

    @Override
    public int hashCode() {
        // Dereferences both fields directly, unlike equals.
        return this.creators.hashCode() * 31 + this.title.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "TopCreatorResponse(creators=" + (Object)this.creators + ", title=" + this.title + ")";
    }
}
