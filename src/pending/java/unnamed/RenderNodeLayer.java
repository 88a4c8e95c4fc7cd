/*
 * Wraps one Android RenderNode, named "Compose" at creation, behind the RenderNodeApi29 interface
 * for an AndroidComposeView. Most methods read or write a single property of the node directly.
 * record points a shared drawing canvas at the node's recording canvas while a draw block runs,
 * and draw replays the recorded display list onto another canvas. setCompositingStrategy turns a
 * strategy value into the node's compositing-layer and overlapping-rendering flags and stores the
 * value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.platform.AndroidComposeView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.platform.RenderNodeApi29;

/**
 * A RenderLayer backed by an Android {@link android.graphics.RenderNode}.
 */
public final class RenderNodeLayer implements RenderNodeApi29 {
    /**
     * Created once in the constructor; every property, recording and drawing call in this class
     * goes to this node.
     */
    @NotNull
    private final RenderNode renderNode;
    private final AndroidComposeView ownerView;
    /**
     * Starts as Offscreen, but the constructor does not push any flags to the node; only
     * setCompositingStrategy sets the node's layer flags and updates this field.
     */
    private int layerType = CompositingStrategy.Companion.getOffscreen();

    public RenderNodeLayer(@NotNull final AndroidComposeView ownerView) {
        this.ownerView = ownerView;
        this.renderNode = RenderNodeFactory.createRenderNode("Compose");
    }

    @Override
    public void setTranslationX(float translationX) {
        renderNode.setTranslationX(translationX);
    }

    @Override
    public int getRight() {
        return renderNode.getRight();
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        // Replays the display list that the most recent record call captured, placed by the node's
        // position and transform properties.
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public void setClipToBounds(boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    @Override
    public boolean setPosition(int l, int t, int r, int b) {
        // Returns the RenderNode result, which is true only when the bounds actually changed.
        return renderNode.setPosition(l, t, r, b);
    }

    @Override
    public void discardDisplayList() {
        // After this call hasDisplayList reports false until record runs again.
        renderNode.discardDisplayList();
    }

    @Override
    public void setElevation(float v) {
        renderNode.setElevation(v);
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        // Moves top and bottom together, so the height is kept; for example, top 10 and bottom 50
        // with an offset of 5 become 15 and 55.
        renderNode.offsetTopAndBottom(offset);
    }

    @Override
    public boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public boolean getClipToBounds() {
        return renderNode.getClipToBounds();
    }

    @Override
    public int getTop() {
        return renderNode.getTop();
    }

    @Override
    public void record(@NotNull HeldValueHolder canvasHolder, @Nullable Path2 clipPath, @NotNull Function1<? super DrawingCanvas, Unit> drawBlock) {
        // Starts a new display list for the node; it stays open until endRecording runs after the
        // draw block, and the two calls must pair up.
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        DrawingCanvas holderCanvas = canvasHolder.getState();

        // The holder's current native canvas is saved here so that it can be put back once
        // recording ends.
        Canvas previousCanvas = holderCanvas.getNativeCanvas();
        final DrawingCanvas canvas = canvasHolder.getState();
        // From here, draw calls that drawBlock makes on the holder's canvas go into the node's
        // display list instead of the previous native canvas.
        canvas.setNativeCanvas(recordingCanvas);

        // With no clip path the block draws unclipped. Otherwise the clip is set inside save and
        // restore, so it applies only to this block's drawing.
        if (clipPath == null) {
            drawBlock.invoke(canvas);
        } else {
            canvas.save();
            ClipUtils.clip(canvas, clipPath, 0, 2, null);
            drawBlock.invoke(canvas);
            canvas.restore();
        }
        // The native canvas is restored before endRecording, so the holder is back on its earlier
        // canvas when the display list closes.
        holderCanvas.setNativeCanvas(previousCanvas);
        renderNode.endRecording();
    }

    @Override
    public boolean getClipToOutline() {
        return renderNode.getClipToOutline();
    }

    @Override
    public boolean setHasOverlappingRendering(boolean overlappingRendering) {
        return renderNode.setHasOverlappingRendering(overlappingRendering);
    }

    /**
     * Copies the node's current transform into the caller's matrix instead of returning a new one.
     */
    @Override
    public void getMatrix(@NotNull Matrix matrix) {
        renderNode.getMatrix(matrix);
    }

    @Override
    public void offsetLeftAndRight(int offset) {
        // Moves left and right together, so the width is kept.
        renderNode.offsetLeftAndRight(offset);
    }

    @Override
    public int getBottom() {
        return renderNode.getBottom();
    }

    @Override
    public void setPivotX(float v) {
        renderNode.setPivotX(v);
    }

    @Override
    public void setPivotY(float v) {
        renderNode.setPivotY(v);
    }

    @Override
    public void setOutline(@Nullable Outline outline) {
        renderNode.setOutline(outline);
    }

    @Override
    public void setAmbientShadowColor(int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }

    @Override
    public void setClipToOutline(boolean clipToOutline) {
        // Clipping follows the shape given to setOutline rather than the rectangular bounds.
        renderNode.setClipToOutline(clipToOutline);
    }

    @Override
    public void setSpotShadowColor(int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    @Override
    public float getElevation() {
        return renderNode.getElevation();
    }

    @Override
    public void setAlpha(float v) {
        renderNode.setAlpha(v);
    }

    @Override
    public int getLeft() {
        return renderNode.getLeft();
    }

    @Override
    public void setTranslationY(float translationY) {
        renderNode.setTranslationY(translationY);
    }

    @Override
    public float getAlpha() {
        return renderNode.getAlpha();
    }

    /**
     * Equals bottom minus top of the node's current bounds.
     */
    @Override
    public int getHeight() {
        return renderNode.getHeight();
    }

    @Override
    public int getWidth() {
        // Equals right minus left; for bounds set by setPosition(10, 0, 110, 50) this is 100.
        return renderNode.getWidth();
    }

    @Override
    public void setRenderEffect(@Nullable RenderEffect value) {
        // Render effects are applied only from API level 31 (S) on; on older versions this call
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The helper receives both the node and the effect value passed in, including a null
            // value.
            RenderEffectHelper.INSTANCE.clearRenderEffect(renderNode, value);
        }
    }

    @Override
    public void setCompositingStrategy(int strategy) {
        // Offscreen forces a compositing layer and marks the content as overlapping. ModulateAlpha
        // turns off both. Any other value, including the Auto default, gets no forced layer but
        // overlapping rendering. The boolean results of these setters are ignored.
        if (CompositingStrategy.equalsImpl0(strategy, CompositingStrategy.Companion.getOffscreen())) {
            renderNode.setUseCompositingLayer(true, null);
            renderNode.setHasOverlappingRendering(true);
        } else if (CompositingStrategy.equalsImpl0(strategy, CompositingStrategy.Companion.getModulateAlpha())) {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(true);
        }

        this.layerType = strategy;
    }

    @Override
    public void setScaleX(float v) {
        renderNode.setScaleX(v);
    }

    @Override
    public void setCameraDistance(float v) {
        renderNode.setCameraDistance(v);
    }


    @Override
    public void setRotationX(float rotationX) {
        renderNode.setRotationX(rotationX);

    }

    @Override
    public void setRotationY(float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    @Override
    public void setRotationZ(float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    @Override
    public void setScaleY(float v) {
        renderNode.setScaleY(v);
    }
}
