/*
 * Turns a text string into a QR code bitmap drawn with Android's Canvas, off the main thread.
 * QrCodeRenderer collects settings through chained setters, and generateAsync starts a new thread
 * that calls renderQrCode. renderQrCode validates size and margin, has ZXing's Encoder build the
 * module matrix (encodeContents), tags the finder, alignment and timing modules in that matrix
 * (markModules) and hands it to drawMatrix. drawMatrix scales the modules to fill the space left
 * after the margins and adds a border band and an optional centred logo. The bitmap or any
 * exception reaches the caller only through QrCodeCallback, which is invoked on the worker thread.
 */
package com.elbelia.forum.feature.qrcode.generator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Hashtable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.concurrent.ThreadsKt;
import kotlin.Unit;

public final class QrCodeGenerator {

    @NotNull
    public static final Companion companion = new Companion();

    /**
     * The checks run before encoding, so bad sizes fail early. Every failure here, and the
     * WriterException from encoding, is caught by generateAsync and passed to onError.
     */
    private Bitmap renderQrCode(
            @Nullable String contents,
            int size,
            int margin,
            int foregroundColor,
            int backgroundColor,
            @Nullable Bitmap logo,
            @NotNull ErrorCorrectionLevel errorCorrectionLevel
    ) throws IllegalArgumentException, WriterException {
        if (TextUtils.isEmpty(contents)) {
            throw new IllegalArgumentException("Error: contents is null or empty");
        }

        if (size < 0) {
            throw new IllegalArgumentException("Error: a negative size is given");
        }

        if (margin < 0) {
            throw new IllegalArgumentException("Error: a negative margin is given");
        }

        // The margin is taken off both sides but never drawn afterwards: drawMatrix receives only
        // paddedSize and adds its own border. The renderer defaults (800 and 20) leave 760 pixels
        // for the modules.
        int paddedSize = size - 2 * margin;

        if (paddedSize <= 0) {
            throw new IllegalArgumentException("Error: there is no space left for the QRCode.");
        }

        ByteMatrix markedModules = markModules(contents, errorCorrectionLevel);

        // Each module needs at least one pixel. A version 1 code is 21 modules wide, so paddedSize
        // must be at least 21 for it.
        if (paddedSize < markedModules.getWidth()) {
            throw new IllegalArgumentException("Error: there is no space left for the QRCode.");
        }

        return drawMatrix(markedModules, paddedSize, foregroundColor, backgroundColor, logo);
    }

    /**
     * Rewrites ZXing's 0/1 matrix in place. Dark modules of function patterns get tags 2, 3 or 4
     * and their light modules get 5, while data modules keep 0 or 1. drawMatrix paints tags 1 to 4
     * with the same paint and leaves 0 and 5 as background.
     */
    @NotNull
    private ByteMatrix markModules(String contents, @NotNull ErrorCorrectionLevel errorCorrectionLevel) throws WriterException {
        QRCode encodedQrCode = encodeContents(contents, errorCorrectionLevel);
        // The same centre coordinates serve both axes. The array is empty for version 1, so no
        // module is tagged as alignment there.
        int[] alignmentPatterns = encodedQrCode.getVersion().getAlignmentPatternCenters();
        ByteMatrix matrix = encodedQrCode.getMatrix();
        int matrixWidth = matrix.getWidth();

        // Module tags: 2 = finder, 3 = alignment, 4 = timing, 5 = light module of a pattern
        for (int y = 0; y < matrixWidth; ++y) {
            for (int x = 0; x < matrixWidth; ++x) {
                // Alignment is tested first, so a module in an alignment square never reaches the
                // finder or timing checks.
                if (isAlignmentPattern(x, y, alignmentPatterns, true)) {
                    if (matrix.get(x, y) != 0) {
                        matrix.set(x, y, (byte) 3);
                    } else {
                        matrix.set(x, y, (byte) 5);
                    }
                } else if (isFinderPattern(x, y, matrixWidth, true)) {
                    if (matrix.get(x, y) != 0) {
                        matrix.set(x, y, (byte) 2);
                    } else {
                        matrix.set(x, y, (byte) 5);
                    }
                } else  if (isTimingPattern(x, y, matrixWidth)) {
                    if (matrix.get(x, y) != 0) {
                        matrix.set(x, y, (byte) 4);
                    } else {
                        matrix.set(x, y, (byte) 5);
                    }
                }

                // A second, wider finder test (8x8, taking in the separator) runs after the
                // tagging. Tagged modules are already non-zero, so it only turns still-untagged
                // light modules around a finder into 5.
                if (isFinderPattern(x, y, matrixWidth, false) && matrix.get(x, y) == 0) {
                    matrix.set(x, y, (byte) 5);
                }
            }
        }

        return matrix;
    }

    /**
     * The level is given both as the explicit argument and in the hints map. The UTF-8 hint sets
     * the charset ZXing uses for byte-mode text.
     */
    private QRCode encodeContents(String contents, @NotNull ErrorCorrectionLevel errorCorrectionLevel) throws WriterException {
        // Ensure that the contents are in fact not empty.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);

        return Encoder.encode(contents, errorCorrectionLevel, hints);
    }

    /**
     * Tests each pair of centres as a 5x5 square (centre plus or minus 2). Pairs (6,6), (6,last)
     * and (last,6) are skipped because they fall on finder patterns. With center true, pairs where
     * neither coordinate is 6 or the last centre are skipped as well: for centres {6, 22, 38} that
     * drops (22,22) but keeps (22,38) and (38,38).
     */
    private boolean isAlignmentPattern(int x, int y, int[] alignment, boolean center) {
        if (alignment.length == 0) {
            return false;
        }

        int lastAlignment = alignment[alignment.length - 1];

        for (int yAlign : alignment) {
            for (int xAlign : alignment) {
                if (center && xAlign != 6 && yAlign != 6 && xAlign != lastAlignment && yAlign != lastAlignment) {
                    continue;
                }

                if ((xAlign != 6 || yAlign != 6) && (xAlign != 6 || yAlign != lastAlignment) && (yAlign != 6 || xAlign != lastAlignment)) {
                    if (x >= xAlign - 2 && x <= xAlign + 2) {
                        if (y >= yAlign - 2 && y <= yAlign + 2) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * withOffset true covers the three 7x7 finder squares. False covers 8x8 squares that also take
     * in the one-module separator. For a matrix 21 wide, the top-right test becomes x >= 14 or x
     * >= 13 respectively.
     */
    private boolean isFinderPattern(int x, int y, int size, boolean withOffset) {
        if (withOffset) {
            return x < 7 && (y < 7 || y >= size - 7) || x >= size - 7 && y < 7;
        } else {
            return x <= 7 && (y <= 7 || y >= size - 8) || x >= size - 8 && y <= 7;
        }
    }

    /**
     * Row 6 and column 6 between the finder separators. For width 21, the varying coordinate runs
     * from 8 to 12.
     */
    private boolean isTimingPattern(int x, int y, int size) {
        return y == 6 && x >= 8 && x < size - 8 || x == 6 && y >= 8 && y < size - 8;
    }

    /**
     * scale is pixels per module and stays fractional, so rectangle edges can fall between pixels,
     * where anti-aliasing softens them. Example: 760 pixels over 21 modules gives scale 36.19,
     * border (int) 72.38 = 72, a 904 x 904 bitmap and a logo of (int) 180.95 = 180 pixels.
     */
    private Bitmap drawMatrix(@NotNull ByteMatrix matrix, int size, int primaryColorA, int primaryColorB, @Nullable Bitmap logo) {
        float scale = (float) size / (float) matrix.getWidth();
        // Two modules of space on every side, truncated to whole pixels.
        int border = (int) (2 * scale);
        Bitmap renderedBitmap = Bitmap.createBitmap(size + 2 * border, size + 2 * border, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(renderedBitmap);
        canvas.drawColor(primaryColorB);
        Paint modulePaint = new Paint();
        modulePaint.setColor(primaryColorA);
        modulePaint.setAntiAlias(true);
        modulePaint.setStyle(Paint.Style.FILL);

        for (int y = 0; y < matrix.getHeight(); ++y) {
            for (int x = 0; x < matrix.getWidth(); ++x) {
                byte value = matrix.get(x, y);
                // Dark pattern modules (2, 3, 4) and dark data modules (1) are drawn
                boolean drawModule = value == 3 || value == 2
                        || value == 4 || value == 1;

                if (drawModule) {
                    // Each module is shifted by border so that the matrix sits inside the
                    // surrounding band.
                    canvas.drawRect(border + x * scale, border + y * scale, border + (x + 1) * scale,
                            border + (y + 1) * scale, modulePaint);
                }
            }
        }

        Paint borderPaint = new Paint();
        borderPaint.setColor(primaryColorA);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(border);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, so along the bitmap edge only about half of the border
        // width shows as a foreground frame; the rest falls outside the bitmap.
        canvas.drawRect(0, 0, renderedBitmap.getWidth(), renderedBitmap.getHeight(), borderPaint);

        if (logo != null) {
            // The logo spans five modules and is centred on the bitmap. The data modules it covers
            // can only be recovered through the code's error correction.
            int logoScaledSize = (int) (5 * scale);
            Bitmap logoScaled = Bitmap.createScaledBitmap(logo, logoScaledSize, logoScaledSize, true);
            Paint logoPaint = new Paint();
            logoPaint.setAntiAlias(true);
            logoPaint.setStyle(Paint.Style.FILL);
            float logoXOffset = (renderedBitmap.getWidth() - logoScaled.getWidth()) / 2f;
            float logoYOffset = (renderedBitmap.getHeight() - logoScaled.getHeight()) / 2f;
            canvas.drawBitmap(logoScaled, logoXOffset, logoYOffset, logoPaint);
        }

        return renderedBitmap;
    }

    /**
     * Both methods run on the worker thread started by generateAsync, not on the main thread. The
     * renderer that made the request is passed along with the result.
     */
    public interface QrCodeCallback {

        void onSuccess(@NotNull QrCodeRenderer qrCodeRenderer, @NotNull Bitmap qrCodeBitmapResult);

        void onError(@NotNull QrCodeRenderer qrCodeRenderer, @NotNull Exception error);

    }

    /**
     * This is an inner (non-static) class, so an instance needs a QrCodeGenerator: generator.new
     * QrCodeRenderer(). The setters return this for chaining and do no validation, so bad values
     * surface only as onError from generateAsync.
     */
    public final class QrCodeRenderer {

        /**
         * Defaults are level Q, an 800-pixel size with 20-pixel margins, and opaque black on
         * opaque white (packed ARGB).
         */
        @NotNull
        private ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.Q;
        private int size = 800;
        private int margin = 20;
        private int backgroundColor = 0xffffffff;
        private int foregroundColor = 0xff000000;

        @Nullable
        private Bitmap logo;
        @Nullable
        private String contents;

        /**
         * Despite the throws clause, nothing reaches the caller: every exception from rendering is
         * caught on the worker thread. With a null callback the bitmap is still rendered, then
         * dropped. The fields are read inside the worker thread, not captured at call time.
         */
        public final void generateAsync(@Nullable final QrCodeCallback qrCodeCallback) throws IllegalArgumentException {

            // Kotlin's thread(): it starts at once, is non-daemon, uses no custom class loader and
            // no name, and priority -1 leaves the default priority.
            ThreadsKt.thread(
                    true,
                    false,
                    null,
                    null,
                    -1,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            try {
                                Bitmap result = QrCodeGenerator.this.renderQrCode(contents, size, margin, foregroundColor, backgroundColor, logo, errorCorrectionLevel);
                                if (qrCodeCallback != null) {
                                    qrCodeCallback.onSuccess(QrCodeRenderer.this, result);
                                }
                            } catch (Exception exception) {
                                if (qrCodeCallback != null) {
                                    qrCodeCallback.onError(QrCodeRenderer.this, exception);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
            );
        }

        @NotNull
        public final QrCodeRenderer setForegroundColor(int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        @NotNull
        public final QrCodeRenderer setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        @NotNull
        public final QrCodeRenderer setContents(@Nullable String contents) {
            this.contents = contents;
            return this;
        }

        @NotNull
        public final QrCodeRenderer setErrorCorrectionLevel(@NotNull ErrorCorrectionLevel errorCorrectionLevel) {
            this.errorCorrectionLevel = errorCorrectionLevel;
            return this;
        }

        @NotNull
        public final QrCodeRenderer setLogo(@Nullable Bitmap logo) {
            this.logo = logo;
            return this;
        }

        @NotNull
        public final QrCodeRenderer setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        @NotNull
        public final QrCodeRenderer setSize(int size) {
            this.size = size;
            return this;
        }

    }

    public static final class Companion {
        private Companion() {
        }
    }

}
