/*
 * Value holding five non-null strings. The constructor rejects null for each one. equals, hashCode
 * and toString all cover the five fields in the same order, so two labels with the same strings
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * The five status labels of a thread that analytics sends with a thread screen: its hot status
 * ("hot thread", "past hot thread" or "non-hot thread") and four tag labels, "" when absent.
 */
public final class ThreadAnalyticLabel {
    @NotNull
    private final String hotThreadStatus;
    @NotNull
    private final String kreatorThreadStatus;
    @NotNull
    private final String promotedStatus;
    @NotNull
    private final String kreatorEventStatus;
    @NotNull
    private final String kreatorEventTitle;

    /**
     * Each check throws before any field is set, naming the first null parameter in declaration
     * order.
     */
    public ThreadAnalyticLabel(@NotNull String hotThreadStatus, @NotNull String kreatorThreadStatus, @NotNull String promotedStatus, @NotNull String kreatorEventStatus, @NotNull String kreatorEventTitle) {
        Intrinsics.checkNotNullParameter(hotThreadStatus, "hotThreadStatus");
        Intrinsics.checkNotNullParameter(kreatorThreadStatus, "kreatorThreadStatus");
        Intrinsics.checkNotNullParameter(promotedStatus, "promotedStatus");
        Intrinsics.checkNotNullParameter(kreatorEventStatus, "kreatorEventStatus");
        Intrinsics.checkNotNullParameter(kreatorEventTitle, "kreatorEventTitle");
        this.hotThreadStatus = hotThreadStatus;
        this.kreatorThreadStatus = kreatorThreadStatus;
        this.promotedStatus = promotedStatus;
        this.kreatorEventStatus = kreatorEventStatus;
        this.kreatorEventTitle = kreatorEventTitle;
    }

    @NotNull
    public final String getHotThreadStatus() {
        return this.hotThreadStatus;
    }

    @NotNull
    public final String getKreatorThreadStatus() {
        return this.kreatorThreadStatus;
    }

    @NotNull
    public final String getPromotedStatus() {
        return this.promotedStatus;
    }

    @NotNull
    public final String getKreatorEventStatus() {
        return this.kreatorEventStatus;
    }

    @NotNull
    public final String getKreatorEventTitle() {
        return this.kreatorEventTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadAnalyticLabel)) {
            return false;
        }
        ThreadAnalyticLabel o = (ThreadAnalyticLabel) other;
        // areEqual is a null-safe equals. Since the constructor forbids null, this is plain string
        // equality field by field, stopping at the first field that differs.
        return Intrinsics.areEqual(this.hotThreadStatus, o.hotThreadStatus) && Intrinsics.areEqual(this.kreatorThreadStatus, o.kreatorThreadStatus) && Intrinsics.areEqual(this.promotedStatus, o.promotedStatus) && Intrinsics.areEqual(this.kreatorEventStatus, o.kreatorEventStatus) && Intrinsics.areEqual(this.kreatorEventTitle, o.kreatorEventTitle);
    }

    public int hashCode() {
        // Folds the five string hashes with the multiplier 31 in field order. With hotThreadStatus
        // "a" (hash 97) and the other four "" (hash 0), the result is 97 * 31^4 = 97 * 923521 =
        // 89581537. Longer strings wrap around the int range, which still keeps equal labels
        // hashing alike.
        return (((((((this.hotThreadStatus.hashCode() * 31) + this.kreatorThreadStatus.hashCode()) * 31) + this.promotedStatus.hashCode()) * 31) + this.kreatorEventStatus.hashCode()) * 31) + this.kreatorEventTitle.hashCode();
    }

    @NotNull
    public String toString() {
        // Lists the fields in constructor order, so an empty field still shows, for example as
        // "promotedStatus=, " when promotedStatus is "".
        return "ThreadAnalyticLabel(hotThreadStatus=" + this.hotThreadStatus + ", kreatorThreadStatus=" + this.kreatorThreadStatus + ", promotedStatus=" + this.promotedStatus + ", kreatorEventStatus=" + this.kreatorEventStatus + ", kreatorEventTitle=" + this.kreatorEventTitle + ")";
    }
}
