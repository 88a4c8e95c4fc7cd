/*
 * Two cache modes, each carrying the lowercase string reported through getRealValue; for example
 * soft returns "soft".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum CacheMode implements MaskedValue {
    hard("hard"),
    soft("soft");

    @NotNull
    private final String realValue;

    private CacheMode(String realValue) {
        this.realValue = realValue;
    }

    @Override
    @NotNull
    public String getRealValue() {
        return this.realValue;
    }
}
