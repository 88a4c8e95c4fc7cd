/*
 * Singleton Kotlin function of arity one that maps a RecoveryMethodHolder to the attempts left
 * reported in its OTP part, as used by getRemainingAttempts.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class RemainingAttemptsMapper extends Lambda<Integer> implements Function1<RecoveryMethodHolder, Integer> {
    public static final RemainingAttemptsMapper INSTANCE = new RemainingAttemptsMapper();

    RemainingAttemptsMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(RecoveryMethodHolder it) {
        return it.getOtp().getAttemptLeft();
    }
}
