/*
 * Holds four string fields read from and written to JSON by Gson under the keys in their
 * SerializedName annotations, with value equality, hashing and a readable toString over all four.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LabelResponse
{
    @Expose
    @SerializedName("kreator_event_status")
    @NotNull
    private String eventStatus;
    @Expose
    @SerializedName("kreator_event_title")
    @NotNull
    private String eventTitle;
    @Expose
    @SerializedName("kreator_thread_status")
    @NotNull
    private String threadStatus;
    @Expose
    @SerializedName("promoted_status")
    @NotNull
    private String promotedStatus;
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelResponse)) {
            return false;
        }
        final LabelResponse labelResponse = (LabelResponse)o;
        // Compares the four fields in order with Kotlin's null-tolerant areEqual, so two objects
        // are equal only when every field matches.
        return Intrinsics.areEqual((Object)this.eventStatus, (Object)labelResponse.eventStatus) && Intrinsics.areEqual((Object)this.eventTitle, (Object)labelResponse.eventTitle) && Intrinsics.areEqual((Object)this.threadStatus, (Object)labelResponse.threadStatus) && Intrinsics.areEqual((Object)this.promotedStatus, (Object)labelResponse.promotedStatus);
    }
    
    @Override
    public int hashCode() {
        // Combines the field hashes in the same order as equals with multiplier 31, so equal
        // objects get equal hashes.
        return ((this.eventStatus.hashCode() * 31 + this.eventTitle.hashCode()) * 31 + this.threadStatus.hashCode()) * 31 + this.promotedStatus.hashCode();
    }
    
    @NotNull
    @Override
    public String toString() {
        // The printed labels carry a kreator prefix and differ from the field names.
        return "LabelResponse(kreatorEventStatus=" + this.eventStatus + ", kreatorEventTitle=" + this.eventTitle + ", kreatorThreadStatus=" + this.threadStatus + ", promotedStatus=" + this.promotedStatus + ")";
    }
}
