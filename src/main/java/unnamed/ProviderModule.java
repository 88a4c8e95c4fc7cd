/*
 * Always returns ItemProcessor.DEFAULT_IDENTIFIER, ignoring the store it is given.
 */
package unnamed;

import androidx.camera.core.impl.Identifier;

public final class ProviderModule {
    public static Identifier provideStore(ItemProcessor store) {
        return ItemProcessor.DEFAULT_IDENTIFIER;
    }
}
