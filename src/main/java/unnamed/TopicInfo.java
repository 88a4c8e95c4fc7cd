/*
 * Immutable pair of a topic ID and a topic name, both non-null. Equality, hashing and the string
 * form are all built from these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicInfo {
  @NotNull private final String topicId;
  @NotNull private final String topicName;

  public TopicInfo(@NotNull String topicId, @NotNull String topicName) {
    // Null arguments throw immediately, so the later methods dereference both fields without
    // checks.
    Intrinsics.checkNotNullParameter(topicId, "topicId");
    Intrinsics.checkNotNullParameter(topicName, "topicName");
    this.topicId = topicId;
    this.topicName = topicName;
  }

  @NotNull
  public final String getTopicId() {
    return this.topicId;
  }

  @NotNull
  public final String getTopicName() {
    return this.topicName;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TopicInfo)) {
      return false;
    } else {
      TopicInfo other = (TopicInfo) o;
      // The ID is compared first and the name second; both must match.
      if (!Intrinsics.areEqual(this.topicId, other.topicId)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.topicName, other.topicName);
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two hashes with a multiplier of 31, consistent with equals; for example, an ID
    // hash of 1 and a name hash of 2 give 33.
    return this.topicId.hashCode() * 31 + this.topicName.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return "ElbeliaTopicInfo(topicId=" + this.topicId + ", topicName=" + this.topicName + ")";
  }
}
