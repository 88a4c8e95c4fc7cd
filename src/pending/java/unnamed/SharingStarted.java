/*
 * A strategy type that turns a stream of subscriber counts into sharing commands. Its companion
 * holds two fixed strategies that every caller shares, and whileSubscribed builds a new strategy
 * on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;

public interface SharingStarted {

    Flow<SharingCommand> command(@NotNull StateFlow<Integer> subscriptionCount);

    final class Companion {

        static final Companion INSTANCE = new Companion();
        @NotNull
        private static final SharingStarted Eagerly = new StartedEagerly();
        @NotNull
        private static final SharingStarted Lazily = new StartedLazily();

        // Arguments whose bit is set in mask take their default values.
        public static SharingStarted whileSubscribed$default(Companion companion, long stopTimeoutMillis, long replayExpirationMillis, int mask, Object marker) {
            // Mask 3 gives whileSubscribed(0, Long.MAX_VALUE); mask 1 uses a stop timeout of 0 but
            // keeps the replay expiry that was passed in.
            return companion.whileSubscribed((mask & 1) != 0 ? 0L : stopTimeoutMillis, (mask & 2) != 0 ? Long.MAX_VALUE : replayExpirationMillis);
        }

        @NotNull
        public  SharingStarted whileSubscribed(long stopTimeoutMillis, long replayExpirationMillis) {
            // Both values are passed through unchecked, and each call returns a new instance.
            return new StartedWhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
        }

        @NotNull
        public SharingStarted getEagerly() {
            return Eagerly;
        }

        @NotNull
        public SharingStarted getLazily() {
            return Lazily;
        }

        private Companion() {
        }


    }

    @NotNull
    Companion Companion = SharingStarted.Companion.INSTANCE;


}
