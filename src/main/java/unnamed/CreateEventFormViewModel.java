/*
 * Holds the seven fields of an event-creation form, each wrapped in a Property, and derives
 * display text from them. The constructor and copy reject null wrappers, so the getters, equals,
 * hashCode and toString use the fields without null checks. Changes are made by copying:
 * copy$default fills in any argument whose mask bit is set from the current instance, then calls
 * copy, which builds a new instance. The formatted-date getters read a date Property's current
 * value and pass it through formatDate, returning an empty string when no date is set.
 */
package unnamed;

import java.time.LocalDate;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateEventFormViewModel {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int LINE_COUNT = 8;
    /**
     * Every field holds a Property wrapper rather than a raw value. The getters hand back these
     * same wrapper objects, and copy reuses whatever wrappers it is given, so an instance and its
     * copy can share a Property.
     */
    @NotNull
    private final Property<String> contactEmail;

    @NotNull
    private final Property<String> contactPerson;

    @NotNull
    private final Property<String> contactPhone;

    @NotNull
    private final Property<LocalDate> endDate;

    @NotNull
    private final Property<String> location;

    @NotNull
    private final Property<LocalDate> startDate;

    @NotNull
    private final Property<String> title;

    /**
     * Each Intrinsics check throws when its argument is null, naming the parameter, before any
     * field is assigned.
     */
    public CreateEventFormViewModel(@NotNull Property<String> title, @NotNull Property<LocalDate> startDate, @NotNull Property<LocalDate> endDate, @NotNull Property<String> location, @NotNull Property<String> contactPerson, @NotNull Property<String> contactPhone, @NotNull Property<String> contactEmail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(contactPerson, "contactPerson");
        Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.location = location;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
    }

    /**
     * Fills in defaults by bitmask: bit 1 is title, 2 startDate, 4 endDate, 8 location, 16
     * contactPerson, 32 contactPhone and 64 contactEmail. Each set bit replaces the passed
     * argument with this instance's value. For example, a mask of 6 keeps both dates from the
     * existing instance and takes the other five from the arguments.
     */
    public static /* synthetic */ CreateEventFormViewModel copy$default(CreateEventFormViewModel createEventFormViewModel, Property property, Property property2, Property property3, Property property4, Property property5, Property property6, Property property7, int i, Object obj) {
        if ((i & 1) != 0) {
            property = createEventFormViewModel.title;
        }
        if ((i & 2) != 0) {
            property2 = createEventFormViewModel.startDate;
        }
        Property property8 = property2;
        if ((i & 4) != 0) {
            property3 = createEventFormViewModel.endDate;
        }
        Property property9 = property3;
        if ((i & 8) != 0) {
            property4 = createEventFormViewModel.location;
        }
        Property property10 = property4;
        if ((i & 16) != 0) {
            property5 = createEventFormViewModel.contactPerson;
        }
        Property property11 = property5;
        if ((i & 32) != 0) {
            property6 = createEventFormViewModel.contactPhone;
        }
        Property property12 = property6;
        if ((i & 64) != 0) {
            property7 = createEventFormViewModel.contactEmail;
        }
        return createEventFormViewModel.copy(property, property8, property9, property10, property11, property12, property7);
    }


    /**
     * Builds a fresh instance from the given wrappers, which are passed by reference and not
     * duplicated.
     */
    @NotNull
    public final CreateEventFormViewModel copy(@NotNull Property<String> title, @NotNull Property<LocalDate> startDate, @NotNull Property<LocalDate> endDate, @NotNull Property<String> location, @NotNull Property<String> contactPerson, @NotNull Property<String> contactPhone, @NotNull Property<String> contactEmail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(contactPerson, "contactPerson");
        Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        return new CreateEventFormViewModel(title, startDate, endDate, location, contactPerson, contactPhone, contactEmail);
    }

    /**
     * Converts the date to epoch seconds through DateConverter, then has DateUtils render those
     * seconds with the pattern dd MMMM yyyy; the null check reports the argument as <this>.
     */
    @NotNull
    public final String formatDate(@NotNull LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        long epochSeconds = DateConverter.toEpochSeconds(localDate);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return DateUtils.formatDateInZoneDefaults(epochSeconds, timeUnit, "dd MMMM yyyy", null, null, 24, null);
    }

    @NotNull
    public final Property<String> getContactEmail() {
        return this.contactEmail;
    }

    @NotNull
    public final Property<String> getContactPerson() {
        return this.contactPerson;
    }

    /**
     * Identity short-circuits first. Otherwise the other object must be of this class and all
     * seven wrappers must compare equal under their own equals, checked in declaration order and
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateEventFormViewModel)) {
            return false;
        }
        CreateEventFormViewModel createEventFormViewModel = (CreateEventFormViewModel) other;
        if (!Intrinsics.areEqual(this.title, createEventFormViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, createEventFormViewModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, createEventFormViewModel.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, createEventFormViewModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactPerson, createEventFormViewModel.contactPerson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactPhone, createEventFormViewModel.contactPhone)) {
            return false;
        }
        return Intrinsics.areEqual(this.contactEmail, createEventFormViewModel.contactEmail);
    }

    @NotNull
    public final Property<String> getContactPhone() {
        return this.contactPhone;
    }

    @NotNull
    public final Property<LocalDate> getEndDate() {
        return this.endDate;
    }

    /**
     * Reads the end date's current value; a null value skips formatting and yields an empty
     * string, so callers never receive null.
     */
    @NotNull
    public final String getFormattedEndDate() {
        LocalDate localDate = this.endDate.getValue();
        String str = localDate != null ? formatDate(localDate) : null;
        return str == null ? "" : str;
    }

    @NotNull
    public final String getFormattedStartDate() {
        // Same rule as getFormattedEndDate, applied to the start date.
        LocalDate localDate = this.startDate.getValue();
        String str = localDate != null ? formatDate(localDate) : null;
        return str == null ? "" : str;
    }

    @NotNull
    public final Property<String> getLocation() {
        return this.location;
    }

    @NotNull
    public final Property<LocalDate> getStartDate() {
        return this.startDate;
    }

    @NotNull
    public final Property<String> getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the seven wrapper hashes in declaration order. If every
        // wrapper hashed to 1, the result would be 1+31+31^2+...+31^6 = 917087137. No null guards
        // are needed because the constructor rejects null wrappers.
        return (((((((((((this.title.hashCode() * 31) + this.startDate.hashCode()) * 31) + this.endDate.hashCode()) * 31) + this.location.hashCode()) * 31) + this.contactPerson.hashCode()) * 31) + this.contactPhone.hashCode()) * 31) + this.contactEmail.hashCode();
    }

    /**
     * True only when both date values are non-null; the order of the two dates is not checked.
     */
    public final boolean hasDates() {
        return (this.startDate.getValue() == null || this.endDate.getValue() == null) ? false : true;
    }

    @Override
    @NotNull
    public String toString() {
        Property<String> property = this.title;
        Property<LocalDate> property2 = this.startDate;
        Property<LocalDate> property3 = this.endDate;
        Property<String> property4 = this.location;
        Property<String> property5 = this.contactPerson;
        Property<String> property6 = this.contactPhone;
        // Prints each wrapper through its own toString under the label CreateEventFormVM.
        return "CreateEventFormVM(title=" + ((Object) property) + ", startDate=" + ((Object) property2) + ", endDate=" + ((Object) property3) + ", location=" + ((Object) property4) + ", contactPerson=" + ((Object) property5) + ", contactPhone=" + ((Object) property6) + ", contactEmail=" + ((Object) this.contactEmail) + ")";
    }

    /**
     * Holds no members; its public constructor takes a DefaultConstructorMarker, ignores it and
     * delegates to the private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
