/*
 * Declares one no-argument dispose operation for implementing types to define.
 */
package unnamed;

public interface Disposable2 {
    void dispose();
}
