/*
 * Two-value enum naming a shown or hidden state.
 */
package unnamed;

public enum VisibilityState {
    Shown,
    Hidden
}
