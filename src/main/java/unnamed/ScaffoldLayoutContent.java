/*
 * Enumerates five scaffold layout slots: TopBar, MainContent, Snackbar, Fab, BottomBar.
 */
package unnamed;

enum ScaffoldLayoutContent {

    TopBar,

    MainContent,

    Snackbar,

    Fab,

    BottomBar
}
