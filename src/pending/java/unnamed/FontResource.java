/*
 * Font source that refers to a font resource ID along with a weight, a style, variation settings
 * and a loading strategy, all fixed at construction. Style and loading strategy are plain ints
 * that are compared, hashed and printed through the FontStyles and FontLoadingStrategies helpers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontResource implements FontSource {

    @NotNull
    private final TextWeight weight;

    private final int style;

    private final int loadingStrategy;

    @NotNull
    private final VariationSettings variation;

    private final int resId;

    private FontResource(int resId, TextWeight weight, int style, VariationSettings variation, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variation = variation;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public int getLoadingStrategy() {
        return this.loadingStrategy;
    }

    @Override
    public int getStyle() {
        return this.style;
    }

    public final int getResId() {
        return this.resId;
    }

    @NotNull
    public final VariationSettings getVariation() {
        return this.variation;
    }

    @Override
    @NotNull
    public TextWeight getWeight() {
        return this.weight;
    }

    /**
     * Public constructor whose DefaultConstructorMarker parameter is ignored; it only delegates to
     * the private constructor.
     */
    public FontResource(int resId, TextWeight weight, int style, VariationSettings variation, int loadingStrategy, DefaultConstructorMarker marker) {
        this(resId, weight, style, variation, loadingStrategy);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontResource)) {
            return false;
        }
        FontResource fontResource = (FontResource) obj;
        // Two fonts are equal only when all five fields match.
        return (this.resId == fontResource.resId) && Intrinsics.areEqual(getWeight(), fontResource.getWeight()) && FontStyles.equal(getStyle(), fontResource.getStyle()) && Intrinsics.areEqual(this.variation, fontResource.variation) && FontLoadingStrategies.equal(getLoadingStrategy(), fontResource.getLoadingStrategy());
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals using multiplier 31; here the loading strategy
        // comes before the variation, and that order only changes the hash value.
        return (((((((this.resId * 31) + getWeight().hashCode()) * 31) + FontStyles.hash(getStyle())) * 31) + FontLoadingStrategies.hash(getLoadingStrategy())) * 31) + this.variation.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The output is labelled ResourceFont and leaves out the variation settings, so two fonts
        // that differ only in variation print the same.
        return "ResourceFont(resId=" + this.resId + ", weight=" + getWeight() + ", style=" + ((Object) FontStyles.describe(getStyle())) + ", loadingStrategy=" + ((Object) FontLoadingStrategies.describe(getLoadingStrategy())) + ')';
    }
}
