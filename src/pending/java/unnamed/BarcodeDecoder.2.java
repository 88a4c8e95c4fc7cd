package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface BarcodeDecoder {
    /**
     * Returns a Decoder for the given ZXing hint map.
     */
    public abstract Decoder Decode(Map<DecodeHintType, ?> hints);
}
