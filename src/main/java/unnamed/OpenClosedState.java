/*
 * Two-value enum; Closed is declared first, so its ordinal is 0.
 */
package unnamed;

public enum OpenClosedState {
   Closed,
   Open
}
