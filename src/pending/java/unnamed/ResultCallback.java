/*
 * Callback contract for a ForumCall's start, cancellation, success with data, or failure.
 */
package unnamed;

public interface ResultCallback<T> {
    void onStart(ForumCall<T> call);

    void onCancel();

    void onSuccess(ForumCall<T> call, T data);

    void onError(ForumCall<T> call, Throwable throwable);
}
