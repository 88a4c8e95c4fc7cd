/*
 * Zero-argument lambda singleton that always returns DefaultDebugIndication.INSTANCE; IndicationKt
 * uses it as the default for its composition local.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.Indication;

final class DefaultIndicationFactory extends Lambda<Indication> implements Function0<Indication> {
    public static final DefaultIndicationFactory INSTANCE = new DefaultIndicationFactory();

    DefaultIndicationFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Indication invoke() {
        return DefaultDebugIndication.INSTANCE;
    }
}
