/*
 * ModifierLocal subclass that only forwards its default-value initializer to the superclass
 * constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.modifier.ModifierLocal;

public final class m79<T> extends ModifierLocal<T> {

    public m79(@NotNull final Function0<? extends T> initializer) {
        super(initializer, null);
    }

}
