/*
 * An empty final class with no declared members or constructors.
 */
package unnamed;

public final class Placeholder6 {
}
