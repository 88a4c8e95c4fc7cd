/*
 * Contract for a float mapping with a forward and an inverse direction.
 */
package unnamed;

public interface FloatConverter {
    float applyForward(float v);
    float applyInverse(float v);
}
