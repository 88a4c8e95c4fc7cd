/*
 * Lists five autofocus states: UNKNOWN, INACTIVE, METERING, CONVERGED and LOCKED.
 */
package unnamed;

public enum AutoFocusState {
   UNKNOWN,
   INACTIVE,
   METERING,
   CONVERGED,
   LOCKED;
}
