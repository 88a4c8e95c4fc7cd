/*
 * Handles each drag update from the index scroller. It stores the nullable position and the raw
 * offset in states remembered by CommunityIndex. When the position is non-null, it maps it to an
 * index letter with letterForOffset and stores that letter as the bubble's label. A null position
 * clears the drag state, which hides the bubble, and leaves the label unchanged.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class SliderChangeHandler extends Lambda implements Function2 {
    final MutableState<Float> $floatState;
    final MutableState<Float> $rawFloatState;
    final List<String> labels;
    final float itemSizePx;
    final MutableState<String> labelState;

    SliderChangeHandler(MutableState<Float> floatState, MutableState<Float> rawFloatState, List<String> labels, float itemSizePx, MutableState<String> labelState) {
        super(2);
        this.$floatState = floatState;
        this.$rawFloatState = rawFloatState;
        this.labels = labels;
        this.itemSizePx = itemSizePx;
        this.labelState = labelState;
    }

    @Override
    public Object invoke(Object position, Object offset) {
        onSliderChanged((Float) position, ((Number) offset).floatValue());
        return Unit.INSTANCE;
    }

    /**
     * The position is written before the offset, and the label is derived only afterwards from the
     * stored position.
     */
    public final void onSliderChanged(@Nullable Float f, float offset) {
        CommunityIndexLayoutKt.setFloatState(this.$floatState, f);
        CommunityIndexLayoutKt.setFloatStateRaw(this.$rawFloatState, offset);
        // The value is read back from the state just written, so it equals f; a null here skips
        // the label update.
        Float position = CommunityIndexLayoutKt.getFloatState(this.$floatState);
        if (position != null) {
            MutableState<String> mutableState = this.labelState;
            List<String> list = this.labels;
            float itemSizePx = this.itemSizePx;
            CommunityIndexLayoutKt.setStringState(mutableState, SectionIndexKt.letterForOffset(position.floatValue(), list, itemSizePx));
        }
    }
}
