// Stands in for landscapist-coil's CoilImage (com.github.skydoves:landscapist-coil 2.4.7), which the
// registry does not serve: only what the app calls. The image is loaded by coil's AsyncImage (coil
// is served and is what landscapist-coil loads through), with ImageOptions' alignment, content
// description, scale, alpha and colour filter, and the component's placeholder plugins' painters
// while loading and on failure. The parameters the app leaves at their defaults (image loader,
// request listener, state callback, preview placeholder and the loading/success/failure slots)
// are taken in the same places and not used.
package com.skydoves.landscapist.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.ImageComponent
import com.skydoves.landscapist.components.ImagePluginComponent
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin

@Composable
fun CoilImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    imageLoader: (@Composable () -> ImageLoader)? = null,
    component: ImageComponent = ImagePluginComponent(),
    requestListener: (() -> ImageRequest.Listener)? = null,
    imageOptions: ImageOptions = ImageOptions(),
    onImageStateChanged: ((Any) -> Unit)? = null,
    previewPlaceholder: Int = 0,
    loading: Any? = null,
    success: Any? = null,
    failure: Any? = null,
) {
    val plugins = (component as? ImagePluginComponent)?.plugins.orEmpty()
    AsyncImage(
        model = imageModel(),
        contentDescription = imageOptions.contentDescription,
        modifier = modifier,
        placeholder = plugins.filterIsInstance<PlaceholderPlugin.Loading>().firstOrNull()?.source,
        error = plugins.filterIsInstance<PlaceholderPlugin.Failure>().firstOrNull()?.source,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        alpha = imageOptions.alpha,
        colorFilter = imageOptions.colorFilter
    )
}
