/*
 * Contract for an object stepped forward by elapsed time, with readable progress and a reset.
 */
package unnamed;

public abstract interface Animatable2 {
    public float getProgress();

    public abstract boolean advance(float deltaTime);

    public abstract void reset();
}
