/*
 * Passes each possible result point that ZXing reports to a listener that can be set or replaced
 * at any time. While no listener is set, points are dropped.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public class ResultPointCallbackForwarder implements ResultPointCallback {
    private ResultPointListener listener;

    public void setListener(ResultPointListener listener) {
        this.listener = listener;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        ResultPointListener listener = this.listener;
        if (listener != null) {
            listener.foundPossibleResultPoint(point);
        }
    }
}
