package unnamed;

/**
 * Told when a keyboard-tools dialog (font size, text selection) closes, so the editor can show
 * the keyboard again.
 */
public interface DismissCallback {
    void onDismiss();
}
