/*
 * Builds string cache keys for event data. Each key is a fixed prefix followed by CacheKeyKt.hash
 * of the inputs. An optional weekly thread count is folded into the hashed text as a suffix. The
 * class keeps no state, so one instance can serve any number of callers.
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class EventCacheKeyFactory {
    @Inject
    public EventCacheKeyFactory() {
    }

    @NotNull
    public String lotteryKey(@NotNull String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // Unlike the other keys, this one puts an underscore before the hash and takes no count
        // suffix.
        return "event_lottery_" + CacheKeyKt.hash(eventId);
    }

    @NotNull
    public String ongoingKey(@Nullable Integer weeklyThreadCount) {
        StringBuilder builder = new StringBuilder("event_ongoing");
        String hash = CacheKeyKt.hash(this.toWeightSuffix(weeklyThreadCount));
        Intrinsics.checkNotNullExpressionValue(hash, "hashKey(...)");
        String key = builder.append(hash).toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }

    @NotNull
    public String rewardedBoothKey(@NotNull String eventId, @Nullable Integer weeklyThreadCount) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        StringBuilder builder = new StringBuilder("event_rewarded_booth");
        // The event id and count suffix are joined before hashing, e.g. id "abc" with count 3
        // hashes "abcw3", while a null count hashes just "abc".
        String suffix = new StringBuilder(eventId).append(this.toWeightSuffix(weeklyThreadCount)).toString();
        Intrinsics.checkNotNullExpressionValue(suffix, "toString(...)");
        String hash = CacheKeyKt.hash(suffix);
        Intrinsics.checkNotNullExpressionValue(hash, "hashKey(...)");
        String key = builder.append(hash).toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }

    @NotNull
    public String rewardedKey(@Nullable Integer weeklyThreadCount) {
        StringBuilder builder = new StringBuilder("event_rewarded");
        String hash = CacheKeyKt.hash(this.toWeightSuffix(weeklyThreadCount));
        Intrinsics.checkNotNullExpressionValue(hash, "hashKey(...)");
        String key = builder.append(hash).toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }

    private final String toWeightSuffix(Integer count) {
        // A null count adds nothing, so keys for a null count differ from keys for any explicit
        // count, including zero, which gives "w0".
        return count == null ? "" : "w" + count;
    }
}
