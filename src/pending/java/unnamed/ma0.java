package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ma0 {
    private final int c;
    protected Result a;
    protected e2b b;

    /**
     * @param result original result
     */
    public ma0(Result result, e2b renderer) {
        c = 2;
        this.a = result;
        this.b = renderer;
    }

    /**
     * Maps each point through the given source.
     *
     * @param points raw points
     *
     * @return the mapped points
     */
    public static List<ResultPoint> e(
            List<ResultPoint> points, e2b renderer) {
        // Presized to the input; the output keeps the input order, and each point goes through
        // renderer.f.
        List<ResultPoint> transformed = new ArrayList<>(points.size());
        ResultPoint p;
        for (final ResultPoint point : points) {
            p = renderer.f(point);
            transformed.add(p);
        }
        return transformed;
    }

    /**
     * @return format of the code
     */
    public BarcodeFormat a() {
        return a.getBarcodeFormat();
    }

    /**
     * @return bitmap with code
     */
    public Bitmap b() {
        return b.b(null, 2);
    }

    /**
     * @return raw result
     */
    public byte[] c() {
        // ZXing may return null when the format has no raw bytes.
        return a.getRawBytes();
    }

    /**
     * @return metadata for this code
     */
    public Map<ResultMetadataType, Object> d() {
        // ZXing may return null when no metadata was recorded.
        return a.getResultMetadata();
    }

    @Override
    public String toString() {
        // Returns the decoded text, so this is the value to display or compare.
        return a.getText();
    }
}
