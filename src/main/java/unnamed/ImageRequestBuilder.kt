/*
 * Collects image-load settings through chained setters and turns them into a Glide request only
 * when into or intoTarget is called. The setters just store fields. Each of those two calls picks
 * a build method by the transcode class (Bitmap, Drawable or File). That method reads the fields
 * into a fresh RequestOptions, an optional thumbnail request and an optional listener. Paired
 * setters, such as setModel and setModelResource or the placeholder and error setters, clear each
 * other's field, so at most one of each pair is used. Every load goes through the loader's
 * RequestManager; when it is null the call returns without loading.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * TranscodeType must be exactly Bitmap, Drawable or File for into or intoTarget to start a load;
 * any other class makes both return without doing anything.
 */
class ImageRequestBuilder<TranscodeType>(
    private val imageLoader: ImageLoader,
    clazz: Class<TranscodeType>
) {
    /**
     * String model, loaded only when modelResId is 0; it is also the only model the File download
     * reads.
     */
    private var model: String? = null
    /**
     * 0 means unset; any non-zero id wins over model in applyModel.
     */
    private var modelResId = 0
    /**
     * Null or blank means no thumbnail request is built.
     */
    private var thumbnailUrl: String? = null
    /**
     * 0 means no placeholder resource, and applyTransition then falls back to placeholderDrawable.
     */
    private var placeholderResId = 0
    private var errorResId = 0
    private var placeholderDrawable: Drawable? = null
    private var errorDrawable: Drawable? = null
    private var requestListener: ImageTarget<in TranscodeType>? = null
    private var centerCrop = false
    private var overrideSize = false
    /**
     * Mapped in applyDiskCacheStrategy: 1 is RESOURCE, 2 is DATA, 3 is NONE, and 0 or any other
     * value is AUTOMATIC.
     */
    private var diskCacheStrategy = 0
    private var skipMemoryCache = false
    /**
     * Read only when overrideSize is true, so the default 0 by 0 never reaches override.
     */
    private var overrideWidth = 0
    private var overrideHeight = 0
    private var circleCrop = false
    /**
     * 1 adds CenterInside, 2 adds FitCenter, and any other value adds neither.
     */
    private var cropType = 0
    private var roundedCorners = false
    private var cornerWidth = 0
    private var cornerHeight = 0
    /**
     * Set together with roundedCorners by roundCorners, which is why applyTransformations can use
     * !! on it.
     */
    private var cornerType: CornerType? = null
    private var blurEnabled = false
    private var grayscale = false
    private val transcodeClass: Class<TranscodeType> = clazz
    private var blurRadius = 50 // 默认模糊半径
    private var blurSampleSize = 3 // 默认采样比例
    /**
     * One load(Any) call serves both models; when modelResId is 0 the String model is passed even
     * if it is null.
     */
    private fun <T> applyModel(builder: RequestBuilder<T>): RequestBuilder<T> {
        // a single load(Object) call for either the URL or the resource id
        return builder.load(if (modelResId == 0) model else modelResId)
    }

    /**
     * The unchecked casts at the call sites depend on the request's resource type matching
     * TranscodeType, which the transcodeClass dispatch provides.
     */
    private fun createListener(listener: ImageTarget<in TranscodeType>): RequestListener<TranscodeType> {
        return RequestListenerAdapter(listener)
    }

    /**
     * For example, setDiskCacheStrategy(2) gives DATA, and the default 0 falls through to
     * AUTOMATIC. Callers ignore the return value and rely on options being changed in place.
     */
    private fun applyDiskCacheStrategy(options: RequestOptions): RequestOptions {
        return when (diskCacheStrategy) {
            1 -> options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            2 -> options.diskCacheStrategy(DiskCacheStrategy.DATA)
            3 -> options.diskCacheStrategy(DiskCacheStrategy.NONE)
            else -> options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        }
    }

    /**
     * Sets the error image. The resource id wins, and the drawable is used only when no id is set;
     * with neither, no error image is set.
     */
    private fun applyPlaceholder(options: RequestOptions) {
        if (errorResId != 0) {
            options.error(errorResId)
        } else if (errorDrawable != null) {
            options.error(errorDrawable)
        }
    }

    private fun applySkipMemoryCache(options: RequestOptions): RequestOptions {
        return options.skipMemoryCache(skipMemoryCache)
    }

    /**
     * Either placeholderResId or the placeholder drawable set on this builder triggers the
     * cross-fade.
     */
    private fun <T> applyTransition(builder: RequestBuilder<T>, options: RequestOptions) {
        // The fade-in goes on the request builder directly, while the placeholder goes into
        // options that are copied over later by builder.apply. With no placeholder, no transition
        // is set.
        if (placeholderResId != 0) {
            options.placeholder(placeholderResId)
            builder.transition(GenericTransitionOptions.with(android.R.anim.fade_in))
        } else if (placeholderDrawable != null) {
            options.placeholder(placeholderDrawable)
            builder.transition(GenericTransitionOptions.with(android.R.anim.fade_in))
        }
    }

    @SuppressLint("CheckResult")
    private fun applyTransformations(options: RequestOptions): RequestOptions {
        // Order matters because MultiTransformation runs its items in list order. Blur and
        // grayscale act on the whole bitmap before any crop, and rounded corners are cut last;
        // with blur plus circleCrop, the image is blurred first and then cut to a circle.
        val transformations: MutableList<Transformation<Bitmap>> = ArrayList()
        if (blurEnabled) {
            transformations.add(BlurTransformation(blurRadius, blurSampleSize))
        }
        if (grayscale) {
            transformations.add(GrayscaleTransformation())
        }
        if (centerCrop) {
            transformations.add(CenterCrop())
        }
        if (circleCrop) {
            transformations.add(CircleCrop())
        }
        // Values 1 and 2 exclude each other, but centerCrop and circleCrop still stack with either
        // of them.
        if (cropType == 1) {
            transformations.add(CenterInside())
        }
        if (cropType == 2) {
            transformations.add(FitCenter())
        }
        if (roundedCorners) {
            transformations.add(
                RoundedCornersTransformation(
                    cornerWidth,
                    cornerHeight,
                    mapCornerType(cornerType!!)
                )
            )
        }
        // With nothing enabled, no transform call is made on options.
        if (transformations.isNotEmpty()) {
            options.transform(MultiTransformation(transformations))
        }
        return options
    }

    /**
     * 添加模糊效果（提供默认参数）
     *
     * @param radius 模糊半径（默认50）
     * @param sampling 预处理采样比例（默认4）
     */
    fun blur(
        radius: Int = 50,
        sampling: Int = 4
    ): ImageRequestBuilder<TranscodeType> {
        // Called with no arguments, blur() stores radius 50 and sampling 4.
        this.blurRadius = radius
        this.blurSampleSize = sampling
        this.blurEnabled = true
        return this
    }

    /** The inactive look: the image is drawn in grey. */
    fun inactive(): ImageRequestBuilder<TranscodeType> {
        this.grayscale = true
        return this
    }

    /**
     * Options collect in a fresh RequestOptions on each call and are copied onto the builder only
     * at the end, after the transition was set on the builder itself.
     */
    private fun buildBitmapRequest(requestManager: RequestManager): RequestBuilder<Bitmap> {
        val builder = applyModel(requestManager.asBitmap())
        val thumbnailUrl = this.thumbnailUrl
        // The thumbnail gets its own cross-fade and DATA caching, but none of this builder's
        // options or transformations.
        if (thumbnailUrl != null && !thumbnailUrl.isBlank()) {
            builder.thumbnail(buildThumbnailBitmapRequest(requestManager, thumbnailUrl))
        }
        val requestListener = this.requestListener
        if (requestListener != null) {
            // This path runs only when transcodeClass is Bitmap, which is what the cast relies on.
            builder.listener(createListener(requestListener) as RequestListener<Bitmap>)
        }
        val options = RequestOptions()
        applyDiskCacheStrategy(options)
        applySkipMemoryCache(options)
        applyTransformations(options) // 统一处理变换
        applyTransition(builder, options)
        applyPlaceholder(options)
        if (overrideSize) {
            options.override(overrideWidth, overrideHeight)
        }
        builder.apply(options)
        return builder
    }

    private fun buildFileRequest(requestManager: RequestManager): RequestBuilder<File> {
        // Downloads the String model as a file. modelResId, the thumbnail, options and
        // transformations are not applied on this path.
        val builder = requestManager.download(model)
        val requestListener = this.requestListener
        if (requestListener != null) {
            builder
                .listener(createListener(requestListener) as RequestListener<File>)
        }
        return builder
    }

    /**
     * Same steps as buildBitmapRequest in a different order. Each step sets a different option, so
     * the order does not change the result.
     */
    private fun buildDrawableRequest(requestManager: RequestManager): RequestBuilder<Drawable> {
        val builder = applyModel(requestManager.asDrawable())
        val thumbnailUrl = this.thumbnailUrl
        if (thumbnailUrl != null && !thumbnailUrl.isBlank()) {
            builder.thumbnail(buildThumbnailDrawableRequest(requestManager, thumbnailUrl))
        }
        val requestListener = this.requestListener
        if (requestListener != null) {
            builder.listener(createListener(requestListener) as RequestListener<Drawable>)
        }
        val options = RequestOptions()
        applyPlaceholder(options)
        applySkipMemoryCache(options)
        applyTransformations(options)
        applyTransition(builder, options)
        applyDiskCacheStrategy(options)
        if (overrideSize) {
            options.override(overrideWidth, overrideHeight)
        }
        builder.apply(options)
        return builder
    }

    fun centerCrop(): ImageRequestBuilder<TranscodeType> {
        centerCrop = true
        return this
    }

    fun setDiskCacheStrategy(diskCacheStrategy: Int): ImageRequestBuilder<TranscodeType> {
        this.diskCacheStrategy = diskCacheStrategy
        return this
    }

    fun setErrorResource(errorResId: Int): ImageRequestBuilder<TranscodeType> {
        this.errorResId = errorResId
        errorDrawable = null // 清除已有Drawable
        return this
    }

    fun setErrorDrawable(errorDrawable: Drawable): ImageRequestBuilder<TranscodeType> {
        this.errorDrawable = errorDrawable
        errorResId = 0 // 清除资源ID
        return this
    }

    fun circleCrop(): ImageRequestBuilder<TranscodeType> {
        circleCrop = true
        return this
    }

    /**
     * 自定义 Target加载
     */
    fun intoTarget(target: ImageLoadTarget<in TranscodeType>) {
        // A null RequestManager ends the call with no listener or target callback fired.
        val requestManager = imageLoader.requestManager
        if (requestManager == null) {
            return
        }
        // Classes are compared for equality, so a subclass of Bitmap or Drawable matches no branch
        // and nothing loads.
        if (transcodeClass == Bitmap::class.java) {
            // TargetAdapter wraps the custom target as a Glide target; the cast holds because
            // transcodeClass matched this branch.
            buildBitmapRequest(requestManager).into(TargetAdapter<Bitmap>(target as ImageLoadTarget<in Bitmap>))
        } else if (transcodeClass == Drawable::class.java) {
            buildDrawableRequest(requestManager).into(TargetAdapter<Drawable>(target as ImageLoadTarget<in Drawable>))
        } else if (transcodeClass == File::class.java) {
            buildFileRequest(requestManager).into(TargetAdapter<File>(target as ImageLoadTarget<in File>))
        }
    }

    /**
     * Same dispatch as intoTarget, but Glide binds the result to the view.
     */
    fun into(imageView: ImageView) {
        val requestManager = imageLoader.requestManager
        if (requestManager == null) {
            return
        }
        if (transcodeClass == Bitmap::class.java) {
            buildBitmapRequest(requestManager).into(imageView)
        } else if (transcodeClass == Drawable::class.java) {
            buildDrawableRequest(requestManager).into(imageView)
        } else if (transcodeClass == File::class.java) {
            buildFileRequest(requestManager).into(imageView)
        }
    }

    fun setRequestListener(listener: ImageTarget<in TranscodeType>): ImageRequestBuilder<TranscodeType> {
        requestListener = listener
        return this
    }

    fun setModelResource(modelResId: Int): ImageRequestBuilder<TranscodeType> {
        this.modelResId = modelResId
        model = null // 清除URL
        return this
    }

    fun setModel(model: String?): ImageRequestBuilder<TranscodeType> {
        this.model = model
        modelResId = 0 // 清除资源ID
        return this
    }

    fun setPlaceholderResource(placeholderResId: Int): ImageRequestBuilder<TranscodeType> {
        this.placeholderResId = placeholderResId
        placeholderDrawable = null // 清除Drawable
        return this
    }

    fun setPlaceholderDrawable(placeholderDrawable: Drawable): ImageRequestBuilder<TranscodeType> {
        this.placeholderDrawable = placeholderDrawable
        placeholderResId = 0 // 清除资源ID
        return this
    }

    /**
     * Both sizes go straight to Glide's override with no check here.
     */
    fun setOverrideSize(width: Int, height: Int): ImageRequestBuilder<TranscodeType> {
        overrideSize = true
        overrideWidth = width
        overrideHeight = height
        return this
    }

    /**
     * Setting roundedCorners and cornerType together keeps cornerType non-null whenever
     * applyTransformations reads it.
     */
    fun roundCorners(
        width: Int,
        height: Int,
        cornerType: CornerType
    ): ImageRequestBuilder<TranscodeType> {
        roundedCorners = true
        cornerWidth = width
        cornerHeight = height
        this.cornerType = cornerType
        return this
    }

    fun setCropType(cropType: Int): ImageRequestBuilder<TranscodeType> {
        this.cropType = cropType
        return this
    }

    fun setSkipMemoryCache(skipMemoryCache: Boolean): ImageRequestBuilder<TranscodeType> {
        this.skipMemoryCache = skipMemoryCache
        return this
    }

    /**
     * One-to-one by name. Because the when is exhaustive, a new CornerType constant fails to
     * compile until it is mapped here.
     */
    private fun mapCornerType(type: CornerType): RoundedCornersTransformation.CornerType {
        return when (type) {
            CornerType.ALL -> RoundedCornersTransformation.CornerType.ALL
            CornerType.TOP_LEFT -> RoundedCornersTransformation.CornerType.TOP_LEFT
            CornerType.TOP_RIGHT -> RoundedCornersTransformation.CornerType.TOP_RIGHT
            CornerType.BOTTOM_LEFT -> RoundedCornersTransformation.CornerType.BOTTOM_LEFT
            CornerType.BOTTOM_RIGHT -> RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
            CornerType.TOP -> RoundedCornersTransformation.CornerType.TOP
            CornerType.BOTTOM -> RoundedCornersTransformation.CornerType.BOTTOM
            CornerType.LEFT -> RoundedCornersTransformation.CornerType.LEFT
            CornerType.RIGHT -> RoundedCornersTransformation.CornerType.RIGHT
            CornerType.OTHER_TOP_LEFT -> RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT
            CornerType.OTHER_TOP_RIGHT -> RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT
            CornerType.OTHER_BOTTOM_LEFT -> RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT
            CornerType.OTHER_BOTTOM_RIGHT -> RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT
            CornerType.DIAGONAL_FROM_TOP_LEFT -> RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT
            CornerType.DIAGONAL_FROM_TOP_RIGHT -> RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT
        }
    }

    /**
     * Uses DATA disk caching for the thumbnail source, whatever strategy the main request uses.
     */
    private fun buildThumbnailBitmapRequest(
        requestManager: RequestManager,
        thumbnailUrl: String
    ): RequestBuilder<Bitmap> {
        return requestManager
            .asBitmap()
            .load(thumbnailUrl)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
    }

    private fun buildThumbnailDrawableRequest(
        requestManager: RequestManager,
        thumbnailUrl: String
    ): RequestBuilder<Drawable> {
        return requestManager
            .load(thumbnailUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)) // 设置磁盘缓存策略
    }

    /**
     * Returning false from both callbacks lets Glide still deliver the resource or the error to
     * the target after the listener has run.
     */
    private class RequestListenerAdapter<T> internal constructor(private val listener: ImageTarget<in T>) :
        RequestListener<T> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<T>,
            isFirstResource: Boolean
        ): Boolean {
            listener.onLoadFailed(e)
            return false
        }

        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            listener.onResourceReady(resource)
            return false
        }
    }

    companion object
}
