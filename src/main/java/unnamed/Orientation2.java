package unnamed;

/**
 * Horizontal or Vertical layout direction.
 * Two layout directions; code elsewhere may depend on the declaration order through ordinal().
 */
public enum Orientation2 {
    Horizontal, Vertical;
}
