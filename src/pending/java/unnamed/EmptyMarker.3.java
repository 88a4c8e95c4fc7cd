package unnamed;

/**
 * Has no members beyond the implicit no-argument constructor.
 */
public class EmptyMarker {
}
