/*
 * Lists four table element roles, each paired with the lowercase text that getRealValue returns,
 * such as "colgroup" for colGroup.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum TableElementRole implements MaskedValue {

    col("col"),

    colGroup("colgroup"),

    row("row"),

    rowGroup("rowgroup");

    @NotNull
    private final String realValue;

    TableElementRole(String realValue) {

        this.realValue = realValue;
    }

    @Override
    @NotNull
    public String getRealValue() {

        return this.realValue;
    }

}
