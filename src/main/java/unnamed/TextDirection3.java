/*
 * Declares two constants, Ltr then Rtl, so Ltr has ordinal 0.
 */
package unnamed;

public enum TextDirection3 {
    Ltr,
    Rtl
}
