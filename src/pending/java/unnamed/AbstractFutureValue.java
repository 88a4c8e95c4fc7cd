/*
 * Generic abstract base that adds nothing to the pending-values base it extends.
 */
package unnamed;

public abstract class AbstractFutureValue<V> extends InjectionSpec.Futures.Values.Pending.Base<V> {}
