/*
 * Function0 that sets the shared sheet-visibility MutableState to true through writeSheetVisible.
 * CommunityTopicDetail remembers one, and it reaches EmptyState's button as onActionClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ShowSheetAction extends Lambda<Unit> implements Function0<Unit> {
    final MutableState<Boolean> sheetVisible;

    ShowSheetAction(MutableState<Boolean> sheetVisible) {
        super(0);
        this.sheetVisible = sheetVisible;
    }

    public final void perform() {
        LayoutCommunityTopicDetailKt.writeSheetVisible(this.sheetVisible, true);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
