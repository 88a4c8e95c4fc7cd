/*
 * Function0 that sets the shared sheet-visibility MutableState to false through writeSheetVisible.
 * CommunityTopicDetail remembers one and gives it to the options sheet as its close callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class HideSheetAction extends Lambda<Unit> implements Function0<Unit> {
    final MutableState<Boolean> sheetVisible;

    HideSheetAction(MutableState<Boolean> sheetVisible) {
        super(0);
        this.sheetVisible = sheetVisible;
    }

    public final void perform() {
        LayoutCommunityTopicDetailKt.writeSheetVisible(this.sheetVisible, false);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
