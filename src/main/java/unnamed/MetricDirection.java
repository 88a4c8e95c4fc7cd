/*
 * Two-value enum telling whether a lower or a higher metric counts as better; each constant
 * carries an upper-case raw string that toString also returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum MetricDirection {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    @NotNull
    private final String rawValue;

    private MetricDirection(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    @NotNull
    public String toString() {
        return this.rawValue;
    }
}
