package unnamed;

public interface ResultCallback2 {
  /**
   * Receives a Disposable when a result is delivered.
   */
  void onResult(Disposable disposable);
}
