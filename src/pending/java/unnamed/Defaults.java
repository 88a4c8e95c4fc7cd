/*
 * Holds a shared default DecoderFactory, created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Defaults {

    @NotNull
    public static final DecoderFactory defaultInstance = new SdkAwareDecoderFactory();
}
