/*
 * Replaces the drawing of zxing-android-embedded's viewfinder with a dimming mask, four L-shaped
 * corner marks and optional wrapped text beneath them. onDraw recomputes the inherited framingRect
 * from the view size in every frame. It then runs drawMask, drawCorners and drawScannerText in
 * that order. All three read that shared rectangle and the inherited paint; drawCorners also
 * widens the rectangle. Stroke width, inset, corner length and colours come from styled XML
 * attributes, and text size and padding come from dimension resources.
 */
package com.elbelia.forum.feature.qrcode.scanner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;
import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class ElbeliaViewFinder extends ViewfinderView {
    @NotNull
    public static final Companion companion = new Companion();
    public static final int DEFAULT_ELEMENT_SIZE = 8;
    @NotNull
    private final TextPaint textPaint;
    /**
     * Distance in pixels from the widened frame's bottom edge down to the top of the text.
     */
    private int textOffset;
    private int textSize;
    private int textPadding;
    private int maskColor;
    private int cornerColor;
    private int cornerLength;
    /**
     * How far the corner marks sit outside the masked square on each side.
     */
    private int frameInset;
    private int strokeWidth;
    @NotNull
    private final Path cornerPath = new Path();
    @Nullable
    private CharSequence scannerText;

    private void drawScannerText(@NotNull Canvas canvas) {
        if (this.scannerText == null) {
            return;
        }
        // Text wraps at the canvas width minus textPadding on each side.
        int userTextWidth = canvas.getWidth() - this.textPadding * 2;
        // Rebuilt on every draw, so new text from setScannerText needs no cached layout cleared.
        StaticLayout userTextLayout = new StaticLayout(this.scannerText, this.textPaint, userTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, false);
        canvas.save();
        // The paint's CENTER alignment draws each line centred on the translated x, which is why
        // the canvas moves to half the view width.
        float x = (float) this.getWidth() / 2.0F;
        // framingRect.bottom is read after drawCorners has pushed framingRect outward by frameInset, so the text
        // offset is measured from the corner marks.
        float y = (float) (this.framingRect.bottom + this.textOffset);
        canvas.translate(x, y);
        userTextLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * framingRect is moved outward by frameInset before the paths are built, so the corners sit outside the
     * masked area.
     */
    private void drawCorners(Canvas canvas) {
        // paint is shared with drawMask, so it is reset first to drop the colour and style left by
        // earlier draws.
        this.paint.reset();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth((float) this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.cornerColor);
        // Negative insets grow the rectangle: with frameInset 10, (156, 384, 924, 1152) becomes
        // (146, 374, 934, 1162).
        this.framingRect.inset(-this.frameInset, -this.frameInset);
        this.cornerPath.reset();
        // Each corner is one open path that starts cornerLength along one edge, goes to the
        // corner, then runs cornerLength along the other edge. With cornerLength 40 the top-left
        // path runs (146, 414), (146, 374), (186, 374).
        this.cornerPath.moveTo((float) this.framingRect.left, (float) this.framingRect.top + (float) this.cornerLength);
        this.cornerPath.lineTo((float) this.framingRect.left, (float) this.framingRect.top);
        this.cornerPath.lineTo((float) this.framingRect.left + (float) this.cornerLength, (float) this.framingRect.top);
        canvas.drawPath(this.cornerPath, this.paint);
        this.cornerPath.reset();
        this.cornerPath.moveTo((float) this.framingRect.right, (float) this.framingRect.top + (float) this.cornerLength);
        this.cornerPath.lineTo((float) this.framingRect.right, (float) this.framingRect.top);
        this.cornerPath.lineTo((float) this.framingRect.right - (float) this.cornerLength, (float) this.framingRect.top);
        canvas.drawPath(this.cornerPath, this.paint);
        this.cornerPath.reset();
        this.cornerPath.moveTo((float) this.framingRect.right, (float) this.framingRect.bottom - (float) this.cornerLength);
        this.cornerPath.lineTo((float) this.framingRect.right, (float) this.framingRect.bottom);
        this.cornerPath.lineTo((float) this.framingRect.right - (float) this.cornerLength, (float) this.framingRect.bottom);
        canvas.drawPath(this.cornerPath, this.paint);
        this.cornerPath.reset();
        this.cornerPath.moveTo((float) this.framingRect.left, (float) this.framingRect.bottom - (float) this.cornerLength);
        this.cornerPath.lineTo((float) this.framingRect.left, (float) this.framingRect.bottom);
        this.cornerPath.lineTo((float) this.framingRect.left + (float) this.cornerLength, (float) this.framingRect.bottom);
        canvas.drawPath(this.cornerPath, this.paint);
    }

    /**
     * Four bands (top full width, left, right, bottom full width) surround framingRect without overlapping.
     */
    private void drawMask(Canvas canvas) {
        // After reset the style is fill, so the bands are solid; the alpha of maskColor decides
        // how much of the camera image shows through.
        this.paint.reset();
        this.paint.setColor(this.maskColor);
        canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.framingRect.top, this.paint);
        canvas.drawRect(0.0F, (float) this.framingRect.top, (float) this.framingRect.left, (float) this.framingRect.bottom, this.paint);
        canvas.drawRect((float) this.framingRect.right, (float) this.framingRect.top, (float) this.getWidth(), (float) this.framingRect.bottom, this.paint);
        canvas.drawRect(0.0F, (float) this.framingRect.bottom, (float) this.getWidth(), (float) this.getHeight(), this.paint);
    }

    /**
     * The square side is 40% of the view height. It is centred horizontally, with a third of the
     * remaining height above it. For 1080 x 1920, framingRect becomes (156, 384, 924, 1152).
     */
    private void updateFramingRect() {
        int v = (int) ((float) this.getHeight() * 0.4F);
        int topOffset = (this.getWidth() - v) / 2;
        int leftOffset = (this.getHeight() - v) / 3;
        this.framingRect.set(topOffset, leftOffset, topOffset + v, leftOffset + v);
    }

    /**
     * super.onDraw is not called, so none of the superclass's own drawing appears.
     */
    @Override
    public void onDraw(@NotNull Canvas canvas) {
        // This must run first in every frame. drawCorners changes framingRect in place, and recomputing
        // undoes the previous inset.
        this.updateFramingRect();
        // The mask is drawn before drawCorners widens the rectangle, so it hugs the unwidened
        // square.
        this.drawMask(canvas);
        this.drawCorners(canvas);
        this.drawScannerText(canvas);
    }

    /**
     * invalidate schedules onDraw so that the new text appears; like any invalidate, it must be
     * called on the UI thread.
     */
    public final void setScannerText(@NotNull CharSequence scannerText) {
        this.scannerText = scannerText;
        this.invalidate();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Attributes are read by index into R.styleable.ELBELIA_VIEW_FINDER. The fallback colours are
     * packed ARGB: -1 is opaque white for the corners and -16777216 is opaque black for the mask.
     * Sizes default to 0.
     */
    public ElbeliaViewFinder(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ELBELIA_VIEW_FINDER);
        this.strokeWidth = a.getDimensionPixelSize(4, 0);
        this.frameInset = a.getDimensionPixelSize(1, 0);
        this.cornerLength = a.getDimensionPixelSize(2, 0);
        this.cornerColor = a.getColor(0, -1);
        this.textOffset = a.getDimensionPixelSize(5, 0);
        this.maskColor = a.getColor(3, -16777216);
        a.recycle();
        // Created here because updateFramingRect sets it in place and drawCorners insets it in
        // place.
        this.framingRect = new Rect();
        Resources resource = this.getResources();
        this.textSize = resource.getDimensionPixelSize(R.dimen.text_body);
        this.textPadding = resource.getDimensionPixelSize(R.dimen.space_normal);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the text is drawn white at the text_body size.
        TextPaint userTextPaint = new TextPaint(1);
        userTextPaint.setColor(-1);
        userTextPaint.setTextSize((float) this.textSize);
        userTextPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = userTextPaint;
    }
}
