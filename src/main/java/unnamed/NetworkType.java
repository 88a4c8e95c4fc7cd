/*
 * Six constants listed from NOT_REQUIRED through TEMPORARILY_UNMETERED; ordinals follow this
 * order.
 */
package unnamed;

public enum NetworkType {
   NOT_REQUIRED,
   CONNECTED,
   UNMETERED,
   NOT_ROAMING,
   METERED,
   TEMPORARILY_UNMETERED
}
