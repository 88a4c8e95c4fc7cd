/*
 * Names the three lengths a snackbar can be shown for.
 */
package unnamed;

public enum SnackbarDuration {
    Short, Long, Indefinite
}
