/*
 * Wraps an Animatable with its spec and converter as a ComposeAnimation of type
 * ANIMATE_X_AS_STATE. The constructor is private, so instances come only from
 * Factory.createAnimation, which returns null unless the enum has that constant and n() on the
 * info's Animatable is non-null.
 */
package unnamed

import androidx.compose.animation.tooling.ComposeAnimation
import androidx.compose.animation.tooling.ComposeAnimationType
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animatable

/**
 * The representation of a AnimateXAsState animation in the ComposeAnimation API.
 */
class AnimateXAsStateAnimation<T : Any, V : AnimationVector> private constructor(
    val typeConverter: e5c<T>,
    val spec: AnimationSpec<T>,
    val animationState: Animatable<T, V>,
) : ComposeAnimation {
    override val animationType: ComposeAnimationType = ComposeAnimationType.ANIMATE_X_AS_STATE

    /**
     * If the runtime class of n()'s value is an enum, this holds all its constants; otherwise it
     * holds just that value.
     */
    override val enumValues: Set<Any> =
        animationState.n()::class.java.enumConstants?.toSet()
            ?: setOf(animationState.n())

    override val label: String = animationState.k()

    companion object Factory {
        // Matched by name over values() once, when the companion initialises; if no constant
        // matches, createAnimation always returns null.
        private val isAnimateXAsStateAvailable =
            ComposeAnimationType.values().any { it.name == "ANIMATE_X_AS_STATE" }

        val isAvailable: Boolean get() = isAnimateXAsStateAvailable

        fun <T : Any, V : AnimationVector> createAnimation(
            info: yn.c<T, V>,
        ): AnimateXAsStateAnimation<*, *>? = if (isAnimateXAsStateAvailable) {
            when (info.a().n()) {
                null -> null
                else -> AnimateXAsStateAnimation(info.c(), info.b(), info.a())
            }
        } else null
    }
}
