/*
 * Immutable value identifying a topic by its code together with the taxonomy and model versions it
 * belongs to; equality and hashing require all three to match.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Topic {
    private final long taxonomyVersion;
    private final long modelVersion;
    private final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    public final long getModelVersion() {
        return this.modelVersion;
    }

    public final long getTaxonomyVersion() {
        return this.taxonomyVersion;
    }

    public final int getTopicCode() {
        return this.topicCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof unnamed.Topic)) {
            return false;
        } else {
            unnamed.Topic that = (unnamed.Topic)other;
            // The versions are compared first, so topics with the same code but different versions
            // are never equal.
            if (this.taxonomyVersion != that.taxonomyVersion) {
                return false;
            } else if (this.modelVersion != that.modelVersion) {
                return false;
            } else {
                return this.topicCode == that.topicCode;
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds each 64-bit version into an int before the 31-multiplier
        // combination; topicCode is added as is.
        return (Long.hashCode(this.taxonomyVersion) * 31 + Long.hashCode(this.modelVersion)) * 31 + this.topicCode;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as Topic { TaxonomyVersion=2, ModelVersion=5, TopicCode=10 }, where
        // the closing brace belongs to the fields part and the opening to the prefix.
        String fields = "TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode + " }";
        return "Topic { " + fields;
    }
}
