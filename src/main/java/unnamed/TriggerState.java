/*
 * Four trigger states: UNKNOWN, NONE, READY and FIRED.
 */
package unnamed;

public enum TriggerState {

    UNKNOWN,

    NONE,

    READY,

    FIRED
}
