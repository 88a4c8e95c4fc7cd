package unnamed;

/**
 * Closes the topic options sheet by setting the shared visibility state to false.
 */
final class HideSheetAction extends Lambda implements Function0<Unit> {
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
