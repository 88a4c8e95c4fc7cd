/*
 * Three-way html option whose MaskedValue string is the literal each constant carries: "true",
 * "false" or "auto".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum HtmlSetting implements MaskedValue {
    htmlTrue("true"),
    htmlFalse("false"),
    auto("auto");

    @NotNull
    private final String realValue;

    HtmlSetting(@NotNull String realValue) {
        this.realValue = realValue;
    }

    @Override
    @NotNull
    public String getRealValue() {
        return this.realValue;
    }
}
