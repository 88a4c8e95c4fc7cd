/*
 * Both functions scroll inside one scroll block and return the distance actually consumed;
 * animateScrollBy scrolls each frame by the gap between the animated value and the total consumed
 * so far.
 */
package unnamed


import androidx.compose.animation.core.AnimationSpec
suspend fun Scrollable.animateScrollBy(
    value: Float,
    animationSpec: AnimationSpec<Float> = spring(),
): Float {
    val holder = FloatHolder()
    scroll {
        animate(initialValue = 0f, targetValue = value, animationSpec = animationSpec) { delta, _ ->
            val consumed = scrollBy(delta - holder.value)
            holder.value += consumed
        }
    }
    return holder.value
}

suspend fun Scrollable.scrollBy(value: Float): Float {
    val holder = FloatHolder()
    scroll {
        holder.value = scrollBy(value)
    }
    return holder.value
}
