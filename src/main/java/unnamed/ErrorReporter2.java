/*
 * Holds a CloudRepository and a provider of Throwable actions, both supplied through its injected
 * constructor; it defines no methods.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class ErrorReporter2 {
   private final CloudRepository gateway;
   private final Provider<Action1<Throwable>> errorRelay;

   @Inject
   public ErrorReporter2(CloudRepository gateway, Provider<Action1<Throwable>> errorRelay) {
      this.gateway = gateway;
      this.errorRelay = errorRelay;
   }
}
