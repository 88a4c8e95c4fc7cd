/*
 * Builds a ContextComponent from a Context through its Builder, with no other settings.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ComponentFactory3 {
    @NotNull
    public static final ContextComponent createComponent(@NotNull Context context) {
        return new ContextComponent.Builder(context)
                .build();
    }
}
