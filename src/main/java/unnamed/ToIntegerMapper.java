/*
 * Shared function, reached through INSTANCE, that reads the remaining-attempts count from a
 * RecoveryMethodHolder; super(1) declares that it takes one argument.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ToIntegerMapper extends Lambda<Integer> implements Function1<RecoveryMethodHolder, Integer> {
    public static final ToIntegerMapper INSTANCE = new ToIntegerMapper();

    ToIntegerMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(RecoveryMethodHolder it) {
        return it.getRemainingAttempts();
    }
}
