/*
 * Function1 given to TopicOptionsBottomSheet as its selection callback. It hides the sheet through
 * the shared MutableState, then forwards the chosen TopicOption to viewModel.onOptionSelected.
 */
package unnamed;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SheetItemSelectedHandler extends Lambda<Unit> implements Function1<TopicOption, Unit> {
    final CommunityTopicDetailViewModel viewModel;
    final MutableState<Boolean> sheetVisible;

    SheetItemSelectedHandler(CommunityTopicDetailViewModel viewModel, MutableState<Boolean> sheetVisible) {
        super(1);
        this.viewModel = viewModel;
        this.sheetVisible = sheetVisible;
    }

    /**
     * The flag is cleared first, so the sheet is already hidden even if onOptionSelected throws.
     */
    public final void onItemSelected(@NotNull TopicOption it) {
        LayoutCommunityTopicDetailKt.writeSheetVisible(this.sheetVisible, false);
        this.viewModel.onOptionSelected(it);
    }

    @Override
    public Unit invoke(TopicOption it) {
        onItemSelected(it);
        return Unit.INSTANCE;
    }
}
