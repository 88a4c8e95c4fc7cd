/*
 * Two adjacent integer resource identifiers held as compile-time constants.
 */
package unnamed;

public final class StringResourceIds2 {
    public static final int FIRST_STRING_ID = 2132017544;
    public static final int SECOND_STRING_ID = 2132017545;
}
