/*
 * Extends DisposableBase with a no-argument dispose method.
 */
package unnamed;

public interface Disposable3 extends DisposableBase {
    void dispose();
}
