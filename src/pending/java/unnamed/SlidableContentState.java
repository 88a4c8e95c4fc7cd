/*
 * Wraps one non-null SlidableContent and derives display values from it: an integer code from its
 * g() alignment, and whether its a() and h() text values are present. Nothing is cached, so each
 * call reads the wrapped content again.
 */
package unnamed;

import com.calvator.showcase.ui.slidablecontent.SlidableContent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SlidableContentState {
    @NotNull
    private final SlidableContent slidableContent;

    public SlidableContentState(@NotNull SlidableContent slidableContent) {
        // Throws at construction on null, so the other methods can use the field without their own
        // checks.
        Intrinsics.checkNotNullParameter(slidableContent, "slidableContent");
        this.slidableContent = slidableContent;
    }

    @NotNull
    public final SlidableContent getSlidableContent() {
        return this.slidableContent;
    }

    /**
     * END maps to 3, CENTER to 4, and any other alignment to 2.
     */
    public final int getAlignmentCode() {
        int alignment;
        // A null from g() throws here instead of reaching the default branch, as a Java enum
        // switch does.
        switch (this.slidableContent.g()) {
            case END:
                alignment = 3;
                break;
            case CENTER:
                alignment = 4;
                break;
            default:
                alignment = 2;
        }

        return alignment;
    }

    public final boolean hasTitle() {
        CharSequence title = this.slidableContent.a();
        // Null and empty both count as absent; whitespace-only text counts as present.
        return !(title == null || title.length() == 0);
    }

    public final boolean hasDescription() {
        CharSequence description = this.slidableContent.h();
        // Uses the same presence rule as hasTitle.
        return !(description == null || description.length() == 0);
    }
}
