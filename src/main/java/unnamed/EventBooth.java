/*
 * Holds one event booth as an immutable value read from JSON through the Gson keys "a" to "d". Id
 * and title are required; image and reward list may be null. equals, hashCode and toString all
 * cover the same four fields, so two booths with matching fields are interchangeable in sets and
 * maps.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.EventBoothReward;
import com.elbelia.forum.model.Image;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EventBooth {
    @SerializedName("a")
    @NotNull
    private final String id;
    @SerializedName("b")
    @NotNull
    private final String title;
    @SerializedName("c")
    @Nullable
    private final Image image;
    @SerializedName("d")
    @Nullable
    private final List<EventBoothReward> rewards;

    /**
     * Only id and title are null-checked; the reward list is stored as passed, without a copy, so
     * later changes to the caller's list show through getRewards.
     */
    public EventBooth(@NotNull String id, @NotNull String title, @Nullable Image image, @Nullable List<? extends EventBoothReward> rewards) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.image = image;
        this.rewards = (List<EventBoothReward>) rewards;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Image getImage() {
        return this.image;
    }

    @Nullable
    public final List<EventBoothReward> getRewards() {
        return this.rewards;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventBooth)) {
            return false;
        }
        EventBooth other = (EventBooth) o;
        // Intrinsics.areEqual is null-safe, so two booths whose image or rewards are both null
        // still compare equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewards, other.rewards)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in with multiplier 31 and nulls add 0; for example, id hash 1, title hash 2,
        // no image and no rewards give (1*31+2)*31 = 1023, then 1023*31 = 31713, plus 0, so 31713.
        int i = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        Image image = this.image;
        int result = (i + (image == null ? 0 : image.hashCode())) * 31;
        List<EventBoothReward> list = this.rewards;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        String id = this.id;
        String title = this.title;
        Image image = this.image;
        List<EventBoothReward> list = this.rewards;
        return "EventBooth(id=" + id + ", title=" + title + ", image=" + image + ", rewards=" + list + ")";
    }
}
