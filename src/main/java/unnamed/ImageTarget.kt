package unnamed

/**
 * Hears how one image request ends: the loaded resource, or the error that stopped it. Set on an
 * ImageRequestBuilder with setRequestListener; the image still goes to its view or target.
 */
interface ImageTarget<T> {

    fun onResourceReady(resource: T)

    fun onLoadFailed(e: Throwable?)
}
