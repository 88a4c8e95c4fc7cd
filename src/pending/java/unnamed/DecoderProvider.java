package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface DecoderProvider {
    /**
     * Returns a Decoder for the given ZXing hint map.
     */
    public abstract Decoder Decode(Map<DecodeHintType, ?> hints);
}
