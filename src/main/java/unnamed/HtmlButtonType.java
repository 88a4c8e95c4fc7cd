/*
 * Lists three HTML button types; each one returns its exact attribute string through getRealValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum HtmlButtonType implements MaskedValue {
    button("button"),
    reset("reset"),
    submit("submit");

    @NotNull
    private final String realValue;

    HtmlButtonType(String realValue) {
        this.realValue = realValue;
    }

    @Override
    @NotNull
    public String getRealValue() {
        return this.realValue;
    }
}
