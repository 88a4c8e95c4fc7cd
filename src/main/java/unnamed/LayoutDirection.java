/*
 * Two-constant enum in which Ltr has ordinal 0 and Rtl has ordinal 1.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
