/*
 * Immutable set of fifteen TextStyle values: three sizes (large, medium, small) for each of five
 * roles, display, headline, title, body and label. The masked constructor picks each slot from
 * either the given style or TypographyDefaults and passes the results to the fifteen-argument
 * constructor, the only place the fields are written. The no-argument constructor takes every
 * default this way. equals, hashCode and toString all cover the fifteen slots in the same
 * display-to-label order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.TextStyle;

public final class Typography {

    public Typography() {
        // 32767 is 0x7FFF, which has bits 0 to 14 all set, so each of the fifteen nulls is
        // replaced by its TypographyDefaults style before any field is assigned.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    @NotNull
    public final TextStyle getBodyLarge() {
        // Each getter returns the stored style reference itself; no accessor builds or alters a
        // style.
        return this.bodyLarge;
    }

    @NotNull
    public final TextStyle getBodyMedium() {
        return this.bodyMedium;
    }

    @NotNull
    public final TextStyle getBodySmall() {
        return this.bodySmall;
    }

    @NotNull
    public final TextStyle getDisplayLarge() {
        return this.displayLarge;
    }

    @NotNull
    public final TextStyle getDisplayMedium() {
        return this.displayMedium;
    }

    @NotNull
    public final TextStyle getDisplaySmall() {
        return this.displaySmall;
    }

    @NotNull
    public final TextStyle getHeadlineLarge() {
        return this.headlineLarge;
    }

    @NotNull
    public final TextStyle getHeadlineMedium() {
        return this.headlineMedium;
    }

    @NotNull
    public final TextStyle getHeadlineSmall() {
        return this.headlineSmall;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same object is equal at once, and anything that is not a Typography, null included,
        // is unequal.
        if (this != obj) {
            if (!(obj instanceof Typography)) {
                return false;
            }
            Typography typography = (Typography) obj;
            // Intrinsics.areEqual compares each pair with null-tolerant equals. The chain stops at
            // the first differing slot, and all fifteen slots must match.
            if (!Intrinsics.areEqual(this.displayLarge, typography.displayLarge) || !Intrinsics.areEqual(this.displayMedium, typography.displayMedium) || !Intrinsics.areEqual(this.displaySmall, typography.displaySmall) || !Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge) || !Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium) || !Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall) || !Intrinsics.areEqual(this.titleLarge, typography.titleLarge) || !Intrinsics.areEqual(this.titleMedium, typography.titleMedium) || !Intrinsics.areEqual(this.titleSmall, typography.titleSmall) || !Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge) || !Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium) || !Intrinsics.areEqual(this.bodySmall, typography.bodySmall) || !Intrinsics.areEqual(this.labelLarge, typography.labelLarge) || !Intrinsics.areEqual(this.labelMedium, typography.labelMedium) || !Intrinsics.areEqual(this.labelSmall, typography.labelSmall)) {
                return false;
            }
        }
        // Reached for the same instance, or when all fifteen slots compared equal.
        return true;
    }

    @NotNull
    public final TextStyle getLabelLarge() {
        return this.labelLarge;
    }

    @NotNull
    public final TextStyle getLabelMedium() {
        return this.labelMedium;
    }

    @NotNull
    public final TextStyle getLabelSmall() {
        return this.labelSmall;
    }

    @NotNull
    public final TextStyle getTitleLarge() {
        return this.titleLarge;
    }

    @NotNull
    public final TextStyle getTitleMedium() {
        return this.titleMedium;
    }

    @NotNull
    public final TextStyle getTitleSmall() {
        return this.titleSmall;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes as h = h * 31 + next, starting from displayLarge and following
        // the order equals uses, so equal objects hash alike. For example, if the first two hashes
        // are 1 and 2, the running value is 1 * 31 + 2 = 33 before the third is added. Int
        // overflow wraps around. hashCode is called on each field directly, so every slot is
        // expected to hold a style.
        return (((((((((((((((((((((((((((this.displayLarge.hashCode() * 31) + this.displayMedium.hashCode()) * 31) + this.displaySmall.hashCode()) * 31) + this.headlineLarge.hashCode()) * 31) + this.headlineMedium.hashCode()) * 31) + this.headlineSmall.hashCode()) * 31) + this.titleLarge.hashCode()) * 31) + this.titleMedium.hashCode()) * 31) + this.titleSmall.hashCode()) * 31) + this.bodyLarge.hashCode()) * 31) + this.bodyMedium.hashCode()) * 31) + this.bodySmall.hashCode()) * 31) + this.labelLarge.hashCode()) * 31) + this.labelMedium.hashCode()) * 31) + this.labelSmall.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every slot as name=value, in the same order as equals.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ')';
    }

    /**
     * The fields are declared alphabetically, while the constructor parameters and the equals,
     * hashCode and toString members follow display, headline, title, body, label order.
     */
    @NotNull
    private final TextStyle bodyLarge;
    @NotNull
    private final TextStyle bodyMedium;
    @NotNull
    private final TextStyle bodySmall;
    @NotNull
    private final TextStyle displayLarge;
    @NotNull
    private final TextStyle displayMedium;
    @NotNull
    private final TextStyle displaySmall;
    @NotNull
    private final TextStyle headlineLarge;
    @NotNull
    private final TextStyle headlineMedium;
    @NotNull
    private final TextStyle headlineSmall;
    @NotNull
    private final TextStyle labelLarge;
    @NotNull
    private final TextStyle labelMedium;
    @NotNull
    private final TextStyle labelSmall;
    @NotNull
    private final TextStyle titleLarge;
    @NotNull
    private final TextStyle titleMedium;
    @NotNull
    private final TextStyle titleSmall;

    // Each set bit in defaultsMask replaces the matching argument with the default style.
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k maps to the k-th style parameter: 1 is displayLarge, 2 displayMedium, 4
        // displaySmall, 8 to 32 the headline styles, 64 to 256 the titles, 512 to 2048 the bodies,
        // and 4096 to 16384 the labels. For example, a mask of 56 (8 + 16 + 32) takes all three
        // headline styles from TypographyDefaults and keeps the other twelve arguments as passed.
        this((defaultsMask & 1) != 0 ? TypographyDefaults.INSTANCE.getDisplayLarge() : displayLarge, (defaultsMask & 2) != 0 ? TypographyDefaults.INSTANCE.getDisplayMedium() : displayMedium, (defaultsMask & 4) != 0 ? TypographyDefaults.INSTANCE.getDisplaySmall() : displaySmall, (defaultsMask & 8) != 0 ? TypographyDefaults.INSTANCE.getHeadlineLarge() : headlineLarge, (defaultsMask & 16) != 0 ? TypographyDefaults.INSTANCE.getHeadlineMedium() : headlineMedium, (defaultsMask & 32) != 0 ? TypographyDefaults.INSTANCE.getHeadlineSmall() : headlineSmall, (defaultsMask & 64) != 0 ? TypographyDefaults.INSTANCE.getTitleLarge() : titleLarge, (defaultsMask & 128) != 0 ? TypographyDefaults.INSTANCE.getTitleMedium() : titleMedium, (defaultsMask & 256) != 0 ? TypographyDefaults.INSTANCE.getTitleSmall() : titleSmall, (defaultsMask & 512) != 0 ? TypographyDefaults.INSTANCE.getBodyLarge() : bodyLarge, (defaultsMask & 1024) != 0 ? TypographyDefaults.INSTANCE.getBodyMedium() : bodyMedium, (defaultsMask & 2048) != 0 ? TypographyDefaults.INSTANCE.getBodySmall() : bodySmall, (defaultsMask & 4096) != 0 ? TypographyDefaults.INSTANCE.getLabelLarge() : labelLarge, (defaultsMask & 8192) != 0 ? TypographyDefaults.INSTANCE.getLabelMedium() : labelMedium, (defaultsMask & 16384) != 0 ? TypographyDefaults.INSTANCE.getLabelSmall() : labelSmall);
    }

    public Typography(@NotNull TextStyle displayLarge, @NotNull TextStyle displayMedium, @NotNull TextStyle displaySmall, @NotNull TextStyle headlineLarge, @NotNull TextStyle headlineMedium, @NotNull TextStyle headlineSmall, @NotNull TextStyle titleLarge, @NotNull TextStyle titleMedium, @NotNull TextStyle titleSmall, @NotNull TextStyle bodyLarge, @NotNull TextStyle bodyMedium, @NotNull TextStyle bodySmall, @NotNull TextStyle labelLarge, @NotNull TextStyle labelMedium, @NotNull TextStyle labelSmall) {
        // Arguments are stored as given, in parameter order from displayLarge to labelSmall.
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

}
