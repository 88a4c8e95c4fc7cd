/*
 * Wraps a showcase model, an arrow position and an arrow margin to give tooltip display values.
 * Most getters return a model value as it is. Others turn model data into Android view values:
 * booleans and text become visibility constants (0 visible, 8 gone), the arrow direction picks
 * margins, and the alignment becomes a gravity code. equals, hashCode and toString use only the
 * three constructor values.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.calvator.showcase.showcase.ShowcaseModel;
import com.calvator.showcase.ui.slidablecontent.SlidableContent;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipViewState {
    @NotNull
    private final ShowcaseModel showcaseModel;
    @NotNull
    private final ArrowPosition arrowPosition;
    private final int arrowMargin;

    public TooltipViewState(@NotNull ShowcaseModel showcaseModel, @NotNull ArrowPosition arrowPosition, int arrowMargin) {
        Intrinsics.checkNotNullParameter(showcaseModel, "showcaseModel");
        Intrinsics.checkNotNullParameter(arrowPosition, "arrowPosition");
        this.showcaseModel = showcaseModel;
        this.arrowPosition = arrowPosition;
        this.arrowMargin = arrowMargin;
    }

    public final int getArrowTopMargin() {
        // UP gives 4, and DOWN or any other position gives 8. getArrowBottomMargin does the
        // reverse for DOWN.
        return arrowPosition == ArrowPosition.UP ? 4 : 8;
    }

    public final boolean hasCustomization() {
        return showcaseModel.V();
    }

    public final boolean hasSlidableContent() {
        Collection<SlidableContent> slidableContents = (Collection<SlidableContent>) showcaseModel.F();
        // A null collection and an empty one both count as no slidable content.
        return !(slidableContents == null || slidableContents.isEmpty());
    }

    public final boolean isLastShowcase() {
        return showcaseModel.Y();
    }

    public final int getArrowMargin() {
        return arrowMargin;
    }

    @Nullable
    public final Integer getIconRes() {
        return showcaseModel.d();
    }

    @NotNull
    public final ArrowPosition getArrowPosition() {
        return arrowPosition;
    }

    public final int getCurrentStep() {
        return showcaseModel.t();
    }

    public final int getStartMargin() {
        // -1 from the model means unset and falls back to IconResources2.iconPrimary. getEndMargin
        // uses the same -1 check with a different fallback.
        return showcaseModel.f() == -1 ? IconResources2.iconPrimary : showcaseModel.f();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TooltipViewState)) {
            return false;
        }
        TooltipViewState other = (TooltipViewState) o;
        if (!Intrinsics.areEqual(showcaseModel, other.showcaseModel)) {
            return false;
        }
        if (arrowPosition != other.arrowPosition) {
            return false;
        }
        // The arrow position is compared by identity, which is enough for enum constants.
        return arrowMargin == other.arrowMargin;
    }

    public final int getArrowBottomMargin() {
        return arrowPosition == ArrowPosition.DOWN ? 4 : 8;
    }

    public final int getPageIndex() {
        return showcaseModel.h();
    }

    public final int getVisibility() {
        // true maps to 0 (visible) and false to 8 (gone).
        return showcaseModel.D() ? 0 : 8;
    }

    @Override
    public int hashCode() {
        // Combines with a factor of 31 over the same three fields that equals compares, so equal
        // states always hash the same.
        return (showcaseModel.hashCode() * 31 + arrowPosition.hashCode()) * 31 + arrowMargin;
    }

    public final int getCloseVisibility() {
        // The close control is gone (8) whenever that model value is non-null, and visible
        // otherwise.
        return showcaseModel.i() != null ? 8 : 0;
    }

    @NotNull
    public final String getTitle() {
        return showcaseModel.j();
    }

    public final int getTitleColor() {
        return showcaseModel.k();
    }

    @NotNull
    public final String getDescription() {
        return showcaseModel.l();
    }

    public final float getAlpha() {
        return showcaseModel.m();
    }

    public final int getBackgroundColor() {
        return showcaseModel.n();
    }

    public final boolean hasTitle() {
        // Only an empty title counts as missing. Unlike the button check, a title made only of
        // spaces still counts as a title.
        return showcaseModel.j().length() > 0;
    }

    @NotNull
    public final String getButtonText() {
        return showcaseModel.r();
    }

    public final int getButtonVisibility() {
        // Blank text, including text made only of whitespace, hides the button (8).
        return StringsKt.isBlank(showcaseModel.r()) ? 8 : 0;
    }

    @NotNull
    public final ShowcaseModel getShowcaseModel() {
        return showcaseModel;
    }

    public final int getGravity() {
        AlignmentType alignment = showcaseModel.J();
        int gravity;
        // CENTER gives 4, END gives 3 and any other alignment gives 2. A null alignment would
        // throw NullPointerException from the switch.
        switch (alignment) {
            case CENTER:
                gravity = 4;
                break;
            case END:
                gravity = 3;
                break;
            default:
                gravity = 2;
                break;
        }
        return gravity;
    }

    @NotNull
    public final String getSubtitle() {
        return showcaseModel.K();
    }

    @Override
    @NotNull
    public String toString() {
        ShowcaseModel showcaseModel = this.showcaseModel;
        ArrowPosition arrowPosition = this.arrowPosition;
        int arrowMargin = this.arrowMargin;
        return "TooltipViewState(showcaseModel=" + showcaseModel + ", arrowPosition=" + arrowPosition + ", arrowMargin=" + arrowMargin + ")";
    }

    public final int getOffsetX() {
        return showcaseModel.L();
    }

    @NotNull
    public final String getImageUrl() {
        return showcaseModel.N();
    }

    public final float getScale() {
        return showcaseModel.O();
    }

    public final int getElevation() {
        return showcaseModel.P();
    }

    public final boolean hasSubtitle() {
        // Same rule as hasTitle: only an empty subtitle counts as missing.
        return showcaseModel.K().length() > 0;
    }

    public final int getEndMargin() {
        // Falls back to IconResources2.iconSecondary when the model returns -1.
        return showcaseModel.f() == -1 ? IconResources2.iconSecondary : showcaseModel.f();
    }
}
