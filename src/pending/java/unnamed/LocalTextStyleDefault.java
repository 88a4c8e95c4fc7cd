/*
 * Zero-argument lambda singleton that returns DefaultTextStyles.a() on each invoke;
 * TextComposables passes it to CompositionLocalProviders.c when building its text-style local.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;

final class LocalTextStyleDefault extends Lambda<TextStyle> implements Function0<TextStyle> {
    public static final LocalTextStyleDefault INSTANCE = new LocalTextStyleDefault();

    LocalTextStyleDefault() {
        super(0);
    }

    @NotNull
    public final TextStyle invoke() {
        return DefaultTextStyles.a();
    }
}
