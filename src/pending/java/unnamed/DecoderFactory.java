/*
 * Builds a new ZXing MultiFormatReader on every decode call, configured from the caller's hints
 * merged with the factory's stored hints, formats and character set. It wraps the reader in a
 * decoder chosen by decoderType: 1 selects InvertedBarcodeDecoder, 2 selects
 * InvertingBarcodeReader, and any other value selects DefaultBarcodeDecoder. The no-argument
 * constructor leaves every setting null and decoderType 0, so only the caller's hints apply.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class DecoderFactory implements DecoderProvider {
    private Collection<BarcodeFormat> formats;
    private Map<DecodeHintType, ?> hints;
    private String characterSet;
    private int decoderType;

    public DecoderFactory() {
    }

    public DecoderFactory(Collection<BarcodeFormat> collection, Map<DecodeHintType, ?> map, String str, int i) {
        this.formats = collection;
        this.hints = map;
        this.characterSet = str;
        this.decoderType = i;
    }

    @Override
    public DefaultBarcodeDecoder decode(Map<DecodeHintType, ?> map) {
        // Later puts win: caller hints go in first, stored hints overwrite them, then formats and
        // character set overwrite any POSSIBLE_FORMATS or CHARACTER_SET from either map.
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        enumMap.putAll(map);
        Map<DecodeHintType, ?> map2 = this.hints;
        if (map2 != null) {
            enumMap.putAll(map2);
        }
        Collection<BarcodeFormat> collection = this.formats;
        if (collection != null) {
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, collection);
        }
        String str = this.characterSet;
        if (str != null) {
            enumMap.put(DecodeHintType.CHARACTER_SET, str);
        }
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(enumMap);
        int i = this.decoderType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return new DefaultBarcodeDecoder(multiFormatReader);
                }
                return new InvertingBarcodeReader(multiFormatReader);
            }
            return new InvertedBarcodeDecoder(multiFormatReader);
        }
        return new DefaultBarcodeDecoder(multiFormatReader);
    }
}
