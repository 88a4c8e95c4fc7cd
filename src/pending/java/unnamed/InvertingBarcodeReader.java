/*
 * Decoder whose toBitmap alternates between an inverted and a plain luminance source on successive
 * calls, starting with the inverted one. Each call binarizes with HybridBinarizer and flips
 * invertNext, so the result depends on how many calls came before on the same instance.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public class InvertingBarcodeReader extends Decoder {

    private boolean invertNext = true;

    public InvertingBarcodeReader(Reader delegateReader) {
        super(delegateReader);
    }

    @Override
    protected BinaryBitmap toBitmap(LuminanceSource source) {
        if (invertNext) {
            invertNext = false;
            return new BinaryBitmap(new HybridBinarizer(source.invert()));
        }

        invertNext = true;
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
