// Stands in for landscapist-placeholder's PlaceholderPlugin (com.github.skydoves:landscapist-placeholder
// 2.4.7), which the registry does not serve: only what the app calls. Loading and Failure each hold a
// painter and draw it in the image's bounds while the image loads / when it fails.
package com.skydoves.landscapist.placeholder.placeholder

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.plugins.ImagePlugin

sealed class PlaceholderPlugin {
    abstract val source: Painter

    /** The painter shown while the image loads. */
    data class Loading(override val source: Painter) : PlaceholderPlugin(), ImagePlugin.LoadingStatePlugin {
        @Composable
        override fun compose(
            modifier: Modifier,
            imageOptions: ImageOptions,
            executor: @Composable (IntSize) -> Unit
        ): ImagePlugin = apply { draw(modifier, imageOptions) }
    }

    /** The painter shown when the image fails to load. */
    data class Failure(override val source: Painter) : PlaceholderPlugin(), ImagePlugin.FailureStatePlugin {
        @Composable
        override fun compose(modifier: Modifier, imageOptions: ImageOptions, reason: Throwable?): ImagePlugin =
            apply { draw(modifier, imageOptions) }
    }

    @Composable
    protected fun draw(modifier: Modifier, imageOptions: ImageOptions) = Image(
        painter = source, contentDescription = imageOptions.contentDescription, modifier = modifier,
        alignment = imageOptions.alignment, contentScale = imageOptions.contentScale,
        alpha = imageOptions.alpha, colorFilter = imageOptions.colorFilter
    )
}
