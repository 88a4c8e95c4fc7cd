/*
 * Adapts Compose's RenderNodeApi29 layer contract to the platform's android.view.RenderNode. Most
 * property setters and getters pass straight through to the node. The layer's bounds and the
 * clip-to-bounds flag are also kept in fields, and the width, height and recording size come from
 * those fields. Drawing is recorded by record(), which temporarily swaps the recording canvas into
 * the shared CanvasHolder, and the result is replayed by drawInto(). The first instance also calls
 * each RenderNode accessor once during construction.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.platform.RenderNodeApi29

class RenderNodeLayer3(private val ownerView: AndroidComposeView) : RenderNodeApi29 {
    /**
     * One node per layer, named "Compose" and tied to the owning view.
     */
    private val renderNode: android.view.RenderNode =
        android.view.RenderNode.create("Compose", ownerView)

    private var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
    /**
     * These cached bounds must track the node's bounds, because getWidth, getHeight and record
     * read them instead of the node.
     */
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0
    /**
     * Cached because getClipToBounds answers from this field rather than from the node.
     */
    private var clipToBounds: Boolean = false

    /**
     * Releases the node's display list by the means available on the running SDK:
     * discardDisplayList from 24 on, destroyDisplayList below that.
     */
    private fun configureRenderNode() {
        if (Build.VERSION.SDK_INT >= 24) {
            RenderNodeApi24.discardDisplayList(renderNode)
        } else {
            DisplayListReleaser.destroyDisplayList(renderNode)
        }
    }

    /**
     * Writes each shadow color back with its current value, only on API 28 and later, where the
     * accessors exist.
     */
    private fun configureApi28(node: android.view.RenderNode) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorAccessor.setAmbientShadowColor(
                node,
                ShadowColorAccessor.getAmbientShadowColor(node)
            )
            ShadowColorAccessor.setSpotShadowColor(node, ShadowColorAccessor.getSpotShadowColor(node))
        }
    }

    override fun setTranslationX(f2: Float) {
        renderNode.setTranslationX(f2)
    }

    override fun getRight(): Int {
        return right
    }

    /**
     * The canvas must be a DisplayListCanvas, which is a hardware recording canvas; any other
     * canvas makes the cast throw.
     */
    override fun drawInto(canvas: Canvas) {
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setClipToBounds(z: Boolean) {
        clipToBounds = z
        renderNode.setClipToBounds(z)
    }

    /**
     * Updates the cached edges first, then returns the node's own result for applying the same
     * bounds.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        setLeft(left)
        setTop(top)
        setRight(right)
        setBottom(bottom)
        return renderNode.setLeftTopRightBottom(left, top, right, bottom)
    }

    override fun discardDisplayList() {
        configureRenderNode()
    }

    override fun setElevation(f2: Float) {
        renderNode.setElevation(f2)
    }

    /**
     * Shifts both edges so the height is kept. For example, top 10, bottom 50 and offset 5 become
     * 15 and 55, still 40 high.
     */
    override fun offsetTopAndBottom(offset: Int) {
        setTop(getTop() + offset)
        setBottom(getBottom() + offset)
        renderNode.offsetTopAndBottom(offset)
    }

    override fun isValid(): Boolean {
        return renderNode.isValid
    }

    override fun getClipToBounds(): Boolean {
        return clipToBounds
    }

    override fun getTop(): Int {
        return top
    }

    /**
     * Records drawBlock into the node's display list. start and end must stay paired, and the
     * holder's canvas is restored before end, so later users of canvasHolder see their own canvas
     * again.
     */
    override fun record(
        canvasHolder: CanvasHolder,
        clipOutline: ClipOutline?,
        drawBlock: (DrawContext) -> Unit
    ) {
        // Sized from the cached bounds, so setPosition must run before recording, or the list is
        // recorded at size 0.
        val displayListCanvas = renderNode.start(getWidth(), getHeight())

        val previousCanvas = canvasHolder.state.canvas
        canvasHolder.state.canvas = displayListCanvas
        val drawCanvas = canvasHolder.state

        // The clip is applied inside save/restore, so it covers only this block's drawing.
        clipOutline?.let {
            drawCanvas.save()
            drawCanvas.clipPath(it)
        }

        drawBlock(drawCanvas)

        clipOutline?.let {
            drawCanvas.restore()
        }

        canvasHolder.state.canvas = previousCanvas
        renderNode.end(displayListCanvas)
    }

    override fun getClipToOutline(): Boolean {
        return renderNode.clipToOutline
    }

    override fun setHasOverlappingRendering(z: Boolean): Boolean {
        return renderNode.setHasOverlappingRendering(z)
    }

    override fun getMatrix(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }

    override fun offsetLeftAndRight(offset: Int) {
        setLeft(getLeft() + offset)
        setRight(getRight() + offset)
        renderNode.offsetLeftAndRight(offset)
    }

    override fun getBottom(): Int {
        return bottom
    }

    override fun setPivotX(f: Float) {
        renderNode.setPivotX(f)
    }

    override fun setPivotY(f: Float) {
        renderNode.setPivotY(f)
    }

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
    }

    override fun setAmbientShadowColor(i2: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorAccessor.setAmbientShadowColor(renderNode, i2)
        }
    }

    override fun setClipToOutline(z: Boolean) {
        renderNode.setClipToOutline(z)
    }

    override fun setSpotShadowColor(i2: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorAccessor.setSpotShadowColor(renderNode, i2)
        }
    }

    override fun getElevation(): Float {
        return renderNode.elevation
    }

    fun setBottom(i2: Int) {
        bottom = i2
    }

    fun setLeft(i2: Int) {
        left = i2
    }

    override fun setAlpha(f2: Float) {
        renderNode.setAlpha(f2)
    }

    override fun getLeft(): Int {
        return left
    }

    fun setRight(i2: Int) {
        right = i2
    }

    override fun setTranslationY(f2: Float) {
        renderNode.setTranslationY(f2)
    }

    override fun getAlpha(): Float {
        return renderNode.alpha
    }

    /**
     * Width and height are derived from the cached edges and are never read from the node.
     */
    override fun getHeight(): Int {
        return getBottom() - getTop()
    }

    override fun getWidth(): Int {
        return getRight() - getLeft()
    }

    override fun setRenderEffect(renderEffect: RenderEffect?) {}
    fun setTop(i2: Int) {
        top = i2
    }

    /**
     * Offscreen sets layer type 2 with overlapping rendering, and ModulateAlpha sets layer type 0
     * without it. Any other strategy, including Auto, sets layer type 0 with overlapping
     * rendering.
     */
    override fun setCompositingStrategy(strategy: CompositingStrategy) {
        val strategies = CompositingStrategy
        if (strategy == strategies.Offscreen) {
            renderNode.setLayerType(2)
            renderNode.setHasOverlappingRendering(true)
        } else if (strategy == strategies.ModulateAlpha) {
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(true)
        }
        compositingStrategy = strategy
    }

    override fun setScaleX(f2: Float) {
        renderNode.setScaleX(f2)
    }

    override fun setCameraDistance(f2: Float) {
        renderNode.setCameraDistance(-f2)
    }

    override fun setRotationX(f2: Float) {
        renderNode.setRotationX(f2)
    }

    override fun setRotationY(f2: Float) {
        renderNode.setRotationY(f2)
    }

    override fun setRotation(f2: Float) {
        renderNode.setRotation(f2)
    }

    override fun setScaleY(f2: Float) {
        renderNode.setScaleY(f2)
    }

    companion object {
        /**
         * These flags live in the companion, so they are shared by every instance in the process
         * rather than held per layer.
         */
        private var needsConfigure = true
        private var forceCreationFailure = false
    }

    init {
        // The first instance calls every RenderNode method once up front
        if (needsConfigure) {
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            configureApi28(renderNode)
            configureRenderNode()
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
            // Clearing the shared flag means later instances skip the up-front calls.
            needsConfigure = false
        }
        // The check runs after the up-front calls, so a set flag makes construction fail with
        // NoClassDefFoundError even on the first instance.
        if (forceCreationFailure) {
            throw NoClassDefFoundError()
        }
    }



}
