/*
 * Contract for objects that can say whether they are currently enabled.
 */
package unnamed;

public interface Dismissible {
    public boolean isEnabled();
}
