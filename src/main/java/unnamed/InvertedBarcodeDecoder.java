/*
 * Decodes barcodes drawn light-on-dark by overriding the bitmap step to invert luminance before
 * hybrid binarization, so the reader sees dark-on-light input.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public class InvertedBarcodeDecoder extends BarcodeDecoder {
    public InvertedBarcodeDecoder(Reader reader) {
        super(reader);
    }

    @Override
    protected BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source.invert()));
    }
}
