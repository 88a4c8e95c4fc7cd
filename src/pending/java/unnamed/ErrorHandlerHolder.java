package unnamed;

import javax.inject.Inject;

public class ErrorHandlerHolder {

  private final SessionCheckerProvider<SessionResult<Throwable>> errorSubject;
  private final ErrorStore store;

  /**
   * Both dependencies come through injection and are held for this object's lifetime.
   */
  @Inject
  public ErrorHandlerHolder(ErrorStore store, SessionCheckerProvider<SessionResult<Throwable>> errorSubject) {
    this.store = store;
    this.errorSubject = errorSubject;
  }
}
