/*
 * Adds two calls to a composition: one deactivates it, and one sets its Compose content from a
 * function that takes a Composer and an Integer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public interface ContentSetter extends Composition {
    void deactivate();

    void setContent2(@NotNull Function2<? super Composer, ? super Integer, Unit> function2);
}
