/*
 * Returns the java.util.Locale held by an OpaqueId whose raw value is an AndroidLocale; any other
 * raw value makes the cast throw.
 */
package unnamed

import java.util.Locale

fun OpaqueId.toLocale(): Locale {
    return (getRaw() as AndroidLocale).locale
}
