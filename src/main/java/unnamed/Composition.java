/*
 * Contract for a composition that takes content, reports pending invalidations, and can be
 * disposed and checked for disposal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public interface Composition {
    boolean hasInvalidations();

    void setContent(@NotNull Function2<? super Composer, ? super Integer, Unit> content);

    void dispose();

    boolean isDisposed();
}
