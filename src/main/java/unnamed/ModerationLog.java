/*
 * Holds one immutable moderation record: an optional id, thread title and display name, plus a
 * timestamp, an action type and the moderator. The constructor rejects a null actionType or
 * moderator through Kotlin's Intrinsics checks. equals, hashCode and toString all cover the six
 * fields, including id, which has no getter.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ModerationLog {
  @Nullable
  private final String id;
  private final long timestamp;
  @Nullable
  private final String threadTitle;
  @Nullable
  private final String displayName;
  @NotNull
  private final ModerationAction actionType;
  @NotNull
  private final User moderator;

  public ModerationLog(@Nullable String id, long timestamp, @Nullable String threadTitle, @Nullable String displayName, @NotNull ModerationAction actionType, @NotNull User moderator) {
    // These checks throw before any field is set, so every record that gets built has both of
    // these values non-null.
    Intrinsics.checkNotNullParameter(actionType, "actionType");
    Intrinsics.checkNotNullParameter(moderator, "moderator");
    this.id = id;
    this.timestamp = timestamp;
    this.threadTitle = threadTitle;
    this.displayName = displayName;
    this.actionType = actionType;
    this.moderator = moderator;
  }

  @NotNull
  public final ModerationAction getActionType() {
    return this.actionType;
  }

  @Nullable
  public final String getDisplayName() {
    return this.displayName;
  }

  @NotNull
  public final User getModerator() {
    return this.moderator;
  }

  @Nullable
  public final String getThreadTitle() {
    return this.threadTitle;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Compares the fields in declaration order and treats two nulls as equal through
   * Intrinsics.areEqual. actionType is compared by reference and the other fields with equals.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ModerationLog)) {
      return false;
    }
    ModerationLog that = (ModerationLog)other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (this.timestamp != that.timestamp) {
      return false;
    }
    if (!Intrinsics.areEqual(this.threadTitle, that.threadTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
      return false;
    }
    if (this.actionType != that.actionType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.moderator, that.moderator)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31 and counts a null string as 0, so
    // equal records hash alike. For example, with id null the seed is 0, and the next step gives
    // just Long.hashCode(timestamp).
    int result = this.id == null ? 0 : this.id.hashCode();
    result = result * 31 + Long.hashCode(this.timestamp);
    result = result * 31 + (this.threadTitle == null ? 0 : this.threadTitle.hashCode());
    result = result * 31 + (this.displayName == null ? 0 : this.displayName.hashCode());
    result = result * 31 + this.actionType.hashCode();
    result = result * 31 + this.moderator.hashCode();
    return result;
  }

  @Override
  @NotNull
  public String toString() {
    return "ModerationLog(id=" + this.id + ", timestamp=" + this.timestamp + ", threadTitle=" + this.threadTitle + ", displayName=" + this.displayName + ", actionType=" + this.actionType + ", moderator=" + this.moderator + ")";
  }
}
