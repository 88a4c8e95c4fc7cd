/*
 * Runs when a drag on the index scroller ends. A non-null final position is mapped to its letter
 * and stored as the label. The drag position state is then reset to null, which hides the label
 * bubble in CommunityIndex, and the view model records that the index was closed.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SliderFinishedHandler extends Lambda implements Function1 {
    final CommunityIndexViewModel $viewModel;
    final List<String> labels;
    final float itemSizePx;
    final MutableState<String> labelState;
    final MutableState<Float> floatState;

    SliderFinishedHandler(CommunityIndexViewModel viewModel, List<String> labels, float itemSizePx, MutableState<String> labelState, MutableState<Float> floatState) {
        super(1);
        this.$viewModel = viewModel;
        this.labels = labels;
        this.itemSizePx = itemSizePx;
        this.labelState = labelState;
        this.floatState = floatState;
    }

    @Override
    public Object invoke(Object position) {
        onSliderFinished((Float) position);
        return Unit.INSTANCE;
    }

    /**
     * The reset and the tracking call run even when the final position is null; only the label
     * update depends on it.
     */
    public final void onSliderFinished(@Nullable Float position) {
        if (position != null) {
            List<String> list = this.labels;
            float itemSizePx = this.itemSizePx;
            CommunityIndexLayoutKt.setStringState(this.labelState, SectionIndexKt.letterForOffset(position.floatValue(), list, itemSizePx));
        }
        CommunityIndexLayoutKt.setFloatState(this.floatState, null);
        this.$viewModel.trackIndexClosed();
    }
}
