/*
 * Callback that receives a scan result or the ZXing result points found while scanning.
 */
package unnamed;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface ScanCallback {
    void onResult(ScanResultWrapper result);
    void onResultPoints(List<ResultPoint> resultPoints);
}
