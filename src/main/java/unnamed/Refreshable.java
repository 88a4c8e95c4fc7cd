/*
 * Marks a view whose content can be reloaded on demand through refresh.
 */
package unnamed;

public interface Refreshable extends BaseView {
    void refresh();
}
