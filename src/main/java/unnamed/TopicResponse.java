package unnamed;

import com.google.gson.annotations.SerializedName;

// Gson model of a thread's topic in ForumThreadResponse; TopicMapper.toTopic reads it into a Topic.
// Absent numbers stay 0.
public final class TopicResponse {
    @SerializedName("taxonomy_version")
    private long taxonomyVersion;

    @SerializedName("model_version")
    private long modelVersion;

    @SerializedName("topic_code")
    private int topicCode;

    public final long getTaxonomyVersion() {
        return this.taxonomyVersion;
    }

    public final long getModelVersion() {
        return this.modelVersion;
    }

    public final int getTopicCode() {
        return this.topicCode;
    }
}
