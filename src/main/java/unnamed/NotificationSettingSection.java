/*
 * Describes one notification setting section read from JSON: Gson fills items from "data" and
 * sectionName from "section_name", and the getters return those fields unchanged. Equality and
 * hashing cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingSection {
    @SerializedName("data")
    @NotNull
    private List<NotificationSettingItem> items;
    @SerializedName("section_name")
    @NotNull
    private String sectionName;

    @NotNull
    public final List<NotificationSettingItem> getItems() {
        return this.items;
    }

    @NotNull
    public final String getSectionName() {
        return this.sectionName;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingSection)) {
            return false;
        }
        NotificationSettingSection notificationSettingSection = (NotificationSettingSection) obj;
        // items are compared with List.equals, so the same elements in a different order make two
        // sections unequal.
        if (!Intrinsics.areEqual(this.sectionName, notificationSettingSection.sectionName) || !Intrinsics.areEqual(this.items, notificationSettingSection.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.sectionName.hashCode() * 31) + this.items.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label is NotificationSettingSectionResponse rather than the class name.
        return "NotificationSettingSectionResponse(sectionName=" + this.sectionName + ", items=" + this.items + ')';
    }
}
