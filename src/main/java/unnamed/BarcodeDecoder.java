/*
 * Decodes a barcode by binarizing a luminance source with HybridBinarizer and handing it to the
 * wrapped zxing Reader, while collecting the candidate points reported through the callback during
 * each decode.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class BarcodeDecoder implements ResultPointCallback {
    /**
     * Holds points reported during the current decode and is cleared at the start of each one.
     */
    private List<ResultPoint> results = new ArrayList<>();
    private Reader reader;

    public BarcodeDecoder(Reader reader) {
        this.reader = reader;
    }

    // Returns null when nothing could be decoded; the reader is reset in every case.
    protected Result decode(BinaryBitmap bitmap) {
        results.clear();
        try {
            if (reader instanceof MultiFormatReader) {
                // decodeWithState reuses the hints and format readers already set on the
                // MultiFormatReader instead of setting them again on each call.
                return ((MultiFormatReader)reader).decodeWithState(bitmap);
            } else {
                return reader.decode(bitmap);
            }
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    public Result decode(LuminanceSource source) {
        return decode(createBinaryBitmap(source));
    }

    public List<ResultPoint> getPossibleResultPoints() {
        // Returns a copy, so callers cannot change the collected list.
        return new ArrayList<>(results);
    }

    protected BinaryBitmap createBinaryBitmap(LuminanceSource source) {
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        results.add(point);
    }
}
