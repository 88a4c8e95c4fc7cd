package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant's real value is its lowercase name.
 */
public enum HttpMethod implements MaskedValue {
    get("get"),
    post("post"),
    put("put"),
    delete("delete"),
    patch("patch");
    
    @NotNull
    private final String realValue;

    private HttpMethod(String realValue) {
        this.realValue = realValue;
    }

    @Override
    @NotNull
    public String getRealValue() {
        return this.realValue;
    }
}
