/*
 * Factory contract that creates a CreatedShape from four ints and one long.
 */
package unnamed;

public interface ShapeFactory2 {
   CreatedShape create(int first, int second, int third, int fourth, long extra);

}
