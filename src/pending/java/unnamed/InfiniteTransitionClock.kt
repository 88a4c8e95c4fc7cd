/*
 * Gives as its time the larger of timeSource's reading and maxDuration, which takes the longest
 * iteration length over b().b().g(), using 0 when there are none.
 */
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.AnimationVector

/**
 * A clock for an infinite transition.
 */
internal class InfiniteTransitionClock(
    private val transition: st5,
    private val timeSource: () -> Long
) : ew1<st5, zob<Any>> {
    private var currentValue = zob<Any>(0, 0)

    /**
     * Delay plus duration, the duration counted twice for Reverse: delay 100 and duration 300 give
     * 700 before dlc.a; the cast throws unless k() returns an InfiniteRepeatableSpec.
     */
    private fun <T, V : AnimationVector> getIterationDuration(
        animation: qt5.a<T, V>
    ): Long {
        val spec = animation.k() as InfiniteRepeatableSpec<T>
        val iterationCount =
            if (spec.repeatMode == RepeatMode.Reverse) 2 else 1
        val timing = spec.animation.vectorize(animation.q())
        return dlc.a(
            timing.delayMillis.toLong() + timing.durationMillis * iterationCount
        )
    }

    override fun a(): Long = maxOf(maxDuration, timeSource())

    override fun b(): st5 = transition

    val maxDuration
        get() = dlc.b(b().b().g().maxOfOrNull { getIterationDuration(it) } ?: 0L)
}
