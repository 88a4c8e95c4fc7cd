/*
 * Holds a community event to create: its community and thread, start and end dates, location and
 * contact details. It is an immutable value. The constructor stores each argument once and the
 * getters return them. equals, hashCode and toString all cover the same eight fields in the same
 * order, so two forms with equal fields compare equal and hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCommunityEventForm {
    @NotNull
    private final String communityId;
    @NotNull
    private final String threadId;
    /**
     * Dates are stored as given; nothing here checks that endDate follows startDate, or what unit
     * either one uses.
     */
    private final long startDate;
    private final long endDate;
    @NotNull
    private final String location;
    @NotNull
    private final String contactPerson;
    @NotNull
    private final String contactPhone;
    @NotNull
    private final String contactEmail;

    /**
     * Each string argument is checked first, and a null throws before any field is set, so a
     * constructed form never holds a null string; empty strings pass.
     */
    public CreateCommunityEventForm(@NotNull String communityId, @NotNull String threadId, long startDate, long endDate, @NotNull String location, @NotNull String contactPerson, @NotNull String contactPhone, @NotNull String contactEmail) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(contactPerson, "contactPerson");
        Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        this.communityId = communityId;
        this.threadId = threadId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.location = location;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
    }

    @NotNull
    public final String getCommunityId() {
        return this.communityId;
    }

    @NotNull
    public final String getContactEmail() {
        return this.contactEmail;
    }

    @NotNull
    public final String getContactPerson() {
        return this.contactPerson;
    }

    @NotNull
    public final String getContactPhone() {
        return this.contactPhone;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // A same-reference call returns true before any field is compared.
        if (this == object) {
            return true;
        }
        // The class is final, so only another CreateCommunityEventForm gets past this check; null
        // fails here as well.
        if (!(object instanceof CreateCommunityEventForm)) {
            return false;
        }
        CreateCommunityEventForm other = (CreateCommunityEventForm) object;
        if (!Intrinsics.areEqual(this.communityId, other.communityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadId, other.threadId)) {
            return false;
        }
        // Dates are compared as primitives, while the strings go through Intrinsics.areEqual.
        if (this.startDate != other.startDate) {
            return false;
        }
        if (this.endDate != other.endDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactPerson, other.contactPerson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactPhone, other.contactPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactEmail, other.contactEmail)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getLocation() {
        return this.location;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    @NotNull
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public int hashCode() {
        // Field hashes are combined in declaration order, multiplying the running value by 31
        // before each add, and int overflow wraps silently. Long.hashCode folds a date's two
        // 32-bit halves together, so a startDate of 5 hashes to 5.
        int n = this.communityId.hashCode();
        int n2 = this.threadId.hashCode();
        int n3 = Long.hashCode(this.startDate);
        int n4 = Long.hashCode(this.endDate);
        int n5 = this.location.hashCode();
        int n6 = this.contactPerson.hashCode();
        int n7 = this.contactPhone.hashCode();
        return ((((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + this.contactEmail.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field by name, contact details included, so logging a form writes them out.
        return "CreateCommunityEventForm(communityId=" + this.communityId + ", threadId=" + this.threadId + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", location=" + this.location + ", contactPerson=" + this.contactPerson + ", contactPhone=" + this.contactPhone + ", contactEmail=" + this.contactEmail + ")";
    }
}
