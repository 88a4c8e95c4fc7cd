/*
 * A two-step callback: a start notification, then a result carrying a value plus a flag that marks
 * it as an error.
 */
package unnamed;

public interface ResultCallback6<T> {
    void onStart();

    void onResult(T result, boolean isError);
}
