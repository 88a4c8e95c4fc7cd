/*
 * Three modes with no data or behaviour: None, Selection and Cursor.
 */
package unnamed;

public enum SelectionMode2 {
    None,

    Selection,

    Cursor
}
