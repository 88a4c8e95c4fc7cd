/*
 * Callback with one no-argument method, called to report that something was dismissed.
 */
package unnamed;

public interface DismissListener {

    void onDismiss();
}
