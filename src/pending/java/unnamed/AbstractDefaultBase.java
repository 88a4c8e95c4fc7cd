/*
 * Abstract FontFamily base; its public constructor ignores the marker and passes true and null to
 * the superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.font.FontFamily;

public abstract class AbstractDefaultBase extends FontFamily {
    private AbstractDefaultBase() {
        super(true, null);
    }

    public AbstractDefaultBase(DefaultConstructorMarker marker) {
        this();
    }
}
