/*
 * Declares one method that maps an EdgeItem and an offset from the start to a long.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

interface KeyLookup {
    long lookup(@NotNull EdgeItem toTopLeft, int offsetFromStart);
}
