/*
 * Holds an ErrorDataStore and a Provider of Action1<Throwable> callbacks, both supplied by
 * injection through the constructor and kept in final fields.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class ErrorHandlerHolder {

  private final Provider<Action1<Throwable>> errorSubject;
  private final ErrorDataStore store;

  @Inject
  public ErrorHandlerHolder(ErrorDataStore store, Provider<Action1<Throwable>> errorSubject) {
    this.store = store;
    this.errorSubject = errorSubject;
  }
}
