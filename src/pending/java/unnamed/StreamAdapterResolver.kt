/*
 * Picks a stream adapter for a Type by asking each factory in list order and returning the first
 * one that does not throw.
 */
package unnamed

import io.reactivex.exceptions.CompositeException
import java.lang.reflect.Type

class StreamAdapterResolver(private val streamAdapterFactories: List<StreamAdapter.StreamAdapterFactory>) {
    fun resolveAdapter(type: Type): StreamAdapter<Any, Any> {
        val errors = mutableListOf<Throwable>()
        streamAdapterFactories.forEach { factory ->
            try {
                return factory.create(type)
            } catch (throwable: Throwable) {
                errors.add(throwable)
            }
        }

        // Reached only when every factory threw, and all their throwables are kept together as the
        // cause.
        throw IllegalStateException("Cannot resolve stream adapter for type $type.", CompositeException(errors))
    }
}
