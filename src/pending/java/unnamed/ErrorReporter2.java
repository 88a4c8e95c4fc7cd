package unnamed;

import javax.inject.Inject;

/**
 * Both dependencies are supplied through the injected constructor and fixed afterwards.
 */
public class ErrorReporter2 {
   private final CloudRepository gateway;
   private final Provider2<ActionCallback<Throwable>> errorRelay;

   @Inject
   public ErrorReporter2(CloudRepository gateway, Provider2<ActionCallback<Throwable>> errorRelay) {
      this.gateway = gateway;
      this.errorRelay = errorRelay;
   }
}
