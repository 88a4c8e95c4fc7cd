/*
 * Converts a single character to its title-case form as a string; when its uppercase form spans
 * several letters, only the first stays uppercase, except for one listed character that keeps its
 * full uppercase.
 */
package unnamed

import java.util.Locale

internal object TitleCaseUtils {
    @JvmStatic
    fun toTitleCaseChar(c: Char): String {
        val upperCaseString = c.toString().uppercase(Locale.ROOT)
        if (upperCaseString.length > 1) {
            return if (c == '\u0149') upperCaseString else upperCaseString[0].toString() + upperCaseString.substring(1).lowercase(Locale.ROOT)
        }
        return Character.toTitleCase(c).toString()
    }
}
