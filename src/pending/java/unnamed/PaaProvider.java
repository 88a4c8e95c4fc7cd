/*
 * Interface with one method that supplies a PaaInfo on demand.
 */
package unnamed;

public interface PaaProvider {

  PaaInfo provide();
}
