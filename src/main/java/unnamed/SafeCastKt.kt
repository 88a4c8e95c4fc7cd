/*
 * Returns the value as this class's type, or null when it is not an instance, including null.
 */
package unnamed

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.safeCast(value: Any?): T? {
    return if (!isInstance(value)) null else value as T
}
