/*
 * Each method is static and keeps no state, so calls may come in any order. Booth lists go through
 * toBooths, which maps each entry with toBooth, and toBooth maps each of a booth's rewards with
 * toReward. toReward chooses the model type by the reward's runtime response subtype. Missing
 * optional parts become null or empty values, so that callers get lists they can walk without null
 * checks.
 */
package unnamed;

import com.elbelia.forum.model.Event;
import com.elbelia.forum.model.EventBoothReward;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.LotteryReward;
import com.elbelia.forum.model.StampReward;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps the event answers of EventApi to the app's models (the event lists, an event's booths and
 * the booths at which the user was rewarded).
 */
public final class EventMapper {

    private EventMapper() {
    }

    @NotNull
    public static Event toEvent(@NotNull EventItem item) {
        // Copies each field of the item across unchanged, in the order the Event constructor takes
        // them.
        return new Event(item.getId(), item.getTitle(), item.getStartTimestamp(), item.getEndTimestamp(),
                item.getLocationName(), item.getImage(), item.getLink(), item.isSticky());
    }

    /** A thread's event: its dates and location. */
    @NotNull
    public static EventInfo toEvent(@NotNull EventResponse response) {
        return new EventInfo(response.getStartDate(), response.getEndDate(), response.getLocation());
    }

    /** A booth that the answer leaves out stays null; no child booths give an empty list. */
    @NotNull
    public static EventDetail toEventDetail(@NotNull EventDetailResponse response) {
        return new EventDetail(toBooth(response.getMainBooth()), toBooths(response.getChildBooths()),
                toBooth(response.getPreEventBooth()));
    }

    @NotNull
    public static EventRewards toEventRewards(@NotNull EventRewardsResponse response) {
        // The total and the reward type come from the answer's meta block; the booths come from
        // its body.
        MetaResponse meta = response.getMeta();
        return new EventRewards(toBooths(response.getBooths()), meta.getTotal(), meta.getRewardType());
    }

    /**
     * A null list gives an empty list. A null entry inside the list stays as a null element,
     * because toBooth maps null to null.
     */
    @NotNull
    private static List<EventBooth> toBooths(@Nullable List<BoothResponse> booths) {
        List<EventBooth> result = new ArrayList<>();
        if (booths != null) {
            for (BoothResponse booth : booths) {
                result.add(toBooth(booth));
            }
        }
        return result;
    }

    @Nullable
    private static EventBooth toBooth(@Nullable BoothResponse booth) {
        if (booth == null) {
            return null;
        }
        // A booth whose rewards are null gets an empty list, so its rewards can always be walked.
        List<EventBoothReward> rewards = new ArrayList<>();
        if (booth.getRewards() != null) {
            for (EventBoothRewardResponse reward : booth.getRewards()) {
                rewards.add(toReward(reward));
            }
        }
        // An Image is built only when the booth has a URL; otherwise the booth's image is null.
        Image image = booth.getImageUrl() != null ? new Image(booth.getImageUrl()) : null;
        return new EventBooth(booth.getId(), booth.getName(), image, rewards);
    }

    /** A reward without a received date counts as received at 0. */
    @NotNull
    private static EventBoothReward toReward(@NotNull EventBoothRewardResponse reward) {
        long received = reward.getReceivedDate() != null ? reward.getReceivedDate() : 0L;
        // A reward of any subtype other than the four checked here falls through to the exception
        // at the end.
        if (reward instanceof LotteryRewardResponse) {
            return new LotteryReward(received, ((LotteryRewardResponse) reward).getLotteryIds());
        } else if (reward instanceof StampRewardResponse) {
            Integer quantity = ((StampRewardResponse) reward).getQuantity();
            // A missing quantity becomes 0; for example, a stamp reward without a quantity maps to
            // StampReward(received, 0).
            return new StampReward(received, quantity != null ? quantity : 0);
        } else if (reward instanceof BadgeReward) {
            BadgeReward badge = (BadgeReward) reward;
            Image image = badge.getImageUrl() != null ? new Image(badge.getImageUrl()) : null;
            // The model class is written out in full because the simple name BadgeReward in this
            // package is the response type being read.
            return new com.elbelia.forum.model.BadgeReward(received, badge.getName(), image, badge.getDuration());
        } else if (reward instanceof ElbeliaPlusReward) {
            return new com.elbelia.forum.model.ElbeliaPlusReward(received, ((ElbeliaPlusReward) reward).getDuration());
        }
        throw new IllegalArgumentException("Unknown reward " + reward);
    }
}
