/*
 * View contract that adds title, subtitle, message and dialog display to ProgressView.
 */
package unnamed;

public interface WelcomeView extends ProgressView {

    void showTitle(String title);

    void showSubtitle(String message);

    void showMessage(String message);

    void showDialog(String message);

}
