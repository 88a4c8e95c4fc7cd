package unnamed;

/**
 * A final class with no members beyond the implicit public constructor.
 */
public final class EmptyMarker {
}
