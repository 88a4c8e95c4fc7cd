/*
 * Marker interface that extends na6 and declares nothing of its own.
 */
package unnamed;

public interface ma6 extends na6 {

}
