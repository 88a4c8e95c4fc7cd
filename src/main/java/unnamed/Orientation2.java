package unnamed;

/**
 * Horizontal or Vertical layout direction.
 */
public enum Orientation2 {
    Horizontal, Vertical;
}
