/*
 * Gson-mapped response that adds a required "topic" and an optional "other_topics" list to the
 * cursor-paged ChannelThreadResponse items carried by CursorPayload. equals, hashCode and toString
 * are written out by hand and read only these two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HotTopicDetailResponse extends CursorPayload<ChannelThreadResponse> {
    @SerializedName("topic")
    @NotNull
    private HotTopicInfoResponse topic;
    @SerializedName("other_topics")
    @Nullable
    private List<HotTopicInfoResponse> otherTopics;

    @Nullable
    public final List<HotTopicInfoResponse> getOtherTopics() {
        return this.otherTopics;
    }

    @NotNull
    public final HotTopicInfoResponse getTopic() {
        return this.topic;
    }

    /**
     * Equality compares topic and otherTopics only; nothing inherited from CursorPayload is
     * checked, so two responses with different thread pages but the same topics compare equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HotTopicDetailResponse)) {
            return false;
        } else {
            HotTopicDetailResponse that = (HotTopicDetailResponse) other;
            if (!Intrinsics.areEqual(this.topic, that.topic)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.otherTopics, that.otherTopics);
            }
        }
    }

    /**
     * Combined as topicHash * 31 + othersHash, with a null list counting as 0; for example a
     * topicHash of 7 and no other topics gives 217.
     */
    @Override
    public int hashCode() {
        int topicHash = this.topic.hashCode();
        List others = this.otherTopics;
        int othersHash;
        if (others == null) {
            othersHash = 0;
        } else {
            othersHash = others.hashCode();
        }

        return topicHash * 31 + othersHash;
    }

    @Override
    @NotNull
    public String toString() {
        HotTopicInfoResponse topic = this.topic;
        List others = this.otherTopics;
        return "HotTopicDetailResponse(topic=" + topic + ", otherTopics=" + others + ")";
    }
}
