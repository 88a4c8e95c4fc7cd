/*
 * Five slot keys, TopBar, MainContent, Snackbar, Fab and BottomBar, in declaration order.
 */
package unnamed;

enum ScaffoldSlot2 {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
