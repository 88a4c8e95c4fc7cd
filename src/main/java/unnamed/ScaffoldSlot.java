/*
 * Enumerates five slot identifiers: TopBar, Body, Sheet, Fab and Snackbar.
 */
package unnamed;

enum ScaffoldSlot {
  TopBar,
  Body,
  Sheet,
  Fab,
  Snackbar,
}
