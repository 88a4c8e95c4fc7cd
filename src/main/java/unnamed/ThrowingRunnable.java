/*
 * No-argument task like Runnable, except that run may pass any Throwable, including checked
 * exceptions, to its caller.
 */
package unnamed;

public interface ThrowingRunnable {

    void run() throws Throwable;
    
}
