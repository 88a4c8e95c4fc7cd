/*
 * A plain enum of three constants with no fields or methods.
 */
package unnamed;

public enum CollectionTiming {
    IMMEDIATE,
    BOUNDARY,
    END
}
