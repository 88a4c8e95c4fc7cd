/*
 * Enumerates three sheet positions: hidden, fully expanded and partially expanded.
 */
package unnamed;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
