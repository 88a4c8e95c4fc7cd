/*
 * Enumerates HTTP methods as a MaskedValue, with each constant returning its lowercase name from
 * getRealValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum HttpMethod2 implements MaskedValue {
    get("get"),
    post("post"),
    put("put"),
    delete("delete"),
    patch("patch");

    @NotNull
    private final String realValue;

    HttpMethod2(String realValue) {
        this.realValue = realValue;
    }

    @Override
    @NotNull
    public String getRealValue() {
        return this.realValue;
    }
}
