package unnamed;

/**
 * A final class with no members beyond the implicit public constructor.
 * Has no fields or methods, so it carries meaning only through its type.
 */
public final class EmptyMarker {
}
