/*
 * Holds one static method whose body does nothing when called.
 */
package unnamed;

public final class Placeholders2 {

    public static void placeholder() {
    }
}
