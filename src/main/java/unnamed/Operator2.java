/*
 * Empty generic interface with downstream and upstream type parameters.
 */
package unnamed;

public interface Operator2<Downstream, Upstream> {}
