package unnamed;

/**
 * Maps each menu action to one CategoryListener callback: start to picked, pause to removed, stop
 * to created, reset to dismissed, and release to changed. The callback runs first, then the sheet
 * is dismissed. The dismiss happens even when no listener is set.
 */
public final class MenuActionListener implements PlayerControls {

    private final CreateThreadMenuBottomSheet sheet;

    MenuActionListener(CreateThreadMenuBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void start() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryPicked(sheet.getCategory());
        }
        sheet.dismiss();
    }

    @Override
    public void pause() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryRemoved(sheet.getCategory());
        }
        sheet.dismiss();
    }

    @Override
    public void stop() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryCreated(sheet.getCategory());
        }
        sheet.dismiss();
    }

    @Override
    public void reset() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onDismissed();
        }
        sheet.dismiss();
    }

    @Override
    public void release() {
        CreateThreadMenuBottomSheet.CategoryListener listener = sheet.getListener();
        if (listener != null) {
            listener.onCategoryChanged(sheet.getCategory());
        }
        sheet.dismiss();
    }
}
