/*
 * Immutable event record with a required id and title and an optional start and end timestamp,
 * location, image, link and sticky flag, filled from JSON by Gson under the short keys on each
 * field. The Parcel round trip writes the strings with writeString, the image as a nested
 * Parcelable, and the boxed Long and Boolean values with writeSerializable, so nulls survive. The
 * Parcel constructor reads the same eight values back in that order and hands them to the main
 * constructor. A second constructor takes a bit mask that nulls chosen optional arguments before
 * delegating.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Image;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventItem implements Parcelable {

    @SerializedName("a")
    @NotNull
    private final String id;
    @SerializedName("b")
    @NotNull
    private final String title;
    @SerializedName("c")
    @Nullable
    private final Long startTimestamp;
    @SerializedName("d")
    @Nullable
    private final Long endTimestamp;
    @SerializedName("e")
    @Nullable
    private final String locationName;
    @SerializedName("f")
    @Nullable
    private final Image image;
    @SerializedName("g")
    @Nullable
    private final String link;
    @SerializedName("h")
    @Nullable
    private final Boolean sticky;

    /**
     * Only id and title are checked, and a null in either throws; the other six may be null.
     */
    public EventItem(@NotNull String id, @NotNull String title, @Nullable Long startTimestamp, @Nullable Long endTimestamp,
                 @Nullable String locationName, @Nullable Image image,
                 @Nullable String link, @Nullable Boolean sticky) {
        super();
        Intrinsics.checkNotNullExpressionValue(id, "id");
        Intrinsics.checkNotNullExpressionValue(title, "title");
        this.id = id;
        this.title = title;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.locationName = locationName;
        this.image = image;
        this.link = link;
        this.sticky = sticky;
    }


    @NotNull
    public String getId() {
        return this.id;
    }


    @NotNull
    public String getTitle() {
        return this.title;
    }


    @Nullable
    public Long getStartTimestamp() {
        return startTimestamp;
    }


    @Nullable
    public Long getEndTimestamp() {
        return this.endTimestamp;
    }


    @Nullable
    public String getLocationName() {
        return this.locationName;
    }


    @Nullable
    public Image getImage() {
        return this.image;
    }


    @Nullable
    public String getLink() {
        return this.link;
    }


    @Nullable
    public Boolean isSticky() {
        return this.sticky;
    }

    // Every optional argument whose bit is set in the mask is replaced by null.
    public EventItem(String id, String title, Long startTimestamp, Long endTimestamp, String locationName, Image image, String link, Boolean isSticky, int mask, DefaultConstructorMarker marker) {
        // Bits 4 through 128 map to the third through eighth parameters. Bits 1 and 2 are not
        // consulted, so id and title are always passed through. Example: mask 132 (4 + 128) nulls
        // startTimestamp and sticky and keeps the rest.
        this(id, title, (mask & 4) != 0 ? null : startTimestamp, (mask & 8) != 0 ? null : endTimestamp, (mask & 16) != 0 ? null : locationName, (mask & 32) != 0 ? null : image, (mask & 64) != 0 ? null : link, (mask & 128) != 0 ? null : isSticky);

    }

    public EventItem(@NotNull Parcel in) {
        // Java evaluates the arguments left to right, so the eight reads happen in the order
        // writeToParcel wrote them. checkParcel is wrapped around the first read because no
        // statement may run before this().
        this(readRequiredString(checkParcel(in)), readRequiredString(in), asLong(in.readSerializable()), asLong(in.readSerializable()), in.readString(), (Image) in.readParcelable(Image.class.getClassLoader()), in.readString(), asBoolean(in.readSerializable()));
    }

    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        return parcel;
    }

    /**
     * Fails with an exception when the parcel held a null string, which enforces the non-null rule
     * for id and title on the reading side too.
     */
    private static String readRequiredString(Parcel parcel) {
        String value = parcel.readString();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkExpressionValueIsNotNull(value, "parcel.readString()!!");
        return value;
    }

    @Nullable
    private static Long asLong(Serializable serializable) {
        return serializable instanceof Long ? (Long) serializable : null;
    }

    @Nullable
    private static Boolean asBoolean(Serializable serializable) {
        return serializable instanceof Boolean ? (Boolean) serializable : null;
    }

    public static final EventCreator CREATOR = new EventCreator(null);

    public int describeContents() {
        return 0;
    }

    public static final class EventCreator implements Creator<EventItem> {
        /**
         * Private, so the only way to create one is the marker constructor used for CREATOR.
         */
        private EventCreator() {
        }

        public EventCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NotNull
        public EventItem createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            return new EventItem(parcel);
        }

        @Override
        @NotNull
        public EventItem[] newArray(int size) {
            return new EventItem[size];
        }


    }

    /**
     * All eight fields take part, and Intrinsics.areEqual treats two nulls as equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventItem)) {
            return false;
        }
        EventItem event = (EventItem) other;
        if (!Intrinsics.areEqual(this.id, event.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, event.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTimestamp, event.startTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTimestamp, event.endTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationName, event.locationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, event.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, event.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sticky, event.sticky)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null optional fields contribute 0, so an event with all six optional fields null hashes
        // to (id.hashCode() * 31 + title.hashCode()) * 31^6.
        return ((((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 +
                (this.startTimestamp == null ? 0 : this.startTimestamp.hashCode())) * 31 +
                (this.endTimestamp == null ? 0 : this.endTimestamp.hashCode())) * 31 +
                (this.locationName == null ? 0 : this.locationName.hashCode())) * 31 +
                (this.image == null ? 0 : this.image.hashCode())) * 31 +
                (this.link == null ? 0 : this.link.hashCode())) * 31 +
                (this.sticky == null ? 0 : this.sticky.hashCode());
    }

    @NotNull
    public String toString() {
        return "Event(id=" + this.id + ", title=" + this.title + ", startTimestamp=" + this.startTimestamp + ", " +
                "endTimestamp=" + this.endTimestamp +
                ", locationName=" + this.locationName + ", image=" + this.image + ", link=" + this.link + ", " +
                "isSticky=" + this.sticky + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        // The boxed Long goes through Serializable so a null timestamp is preserved; asLong
        // unpacks it on the reading side.
        parcel.writeSerializable(this.startTimestamp);
        parcel.writeSerializable(this.endTimestamp);
        parcel.writeString(this.locationName);
        parcel.writeParcelable(this.image, flags);
        parcel.writeString(this.link);
        parcel.writeSerializable(this.sticky);
    }


}
