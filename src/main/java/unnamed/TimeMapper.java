/*
 * Converts a long to a float value and moves a long forward by a float offset.
 */
package unnamed;

public interface TimeMapper {
  float getValue(long source);

  long advance(long from, float offset);
}
