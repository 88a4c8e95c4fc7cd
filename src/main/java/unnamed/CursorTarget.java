/*
 * Declares three constants, Cursor, SelectionStart and SelectionEnd, with no fields or behaviour.
 */
package unnamed;

public enum CursorTarget {
    Cursor,
    SelectionStart,
    SelectionEnd
}
