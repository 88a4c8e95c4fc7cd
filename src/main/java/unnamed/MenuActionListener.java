package unnamed;

/**
 * Maps each menu action to one CategoryListener callback: commerce to picked, image to removed,
 * video to created, the draft link to dismissed, and text to changed. The callback runs first, then the sheet
 * is dismissed. The dismiss happens even when no listener is set.
 */
public final class MenuActionListener implements PlayerControls {

    private final CreateThreadMenuBottomSheet sheet;

    MenuActionListener(CreateThreadMenuBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCreateShoppingClicked() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryPicked(sheet.getCategory());
        }
        sheet.dismiss();
    }

    @Override
    public void onCreateImageClicked() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryRemoved(sheet.getCategory());
        }
        sheet.dismiss();
    }

    @Override
    public void onCreateVideoClicked() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryCreated(sheet.getCategory());
        }
        sheet.dismiss();
    }

    @Override
    public void onSeeDraftClicked() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onDismissed();
        }
        sheet.dismiss();
    }

    @Override
    public void onCreateTextClicked() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryChanged(sheet.getCategory());
        }
        sheet.dismiss();
    }
}
