/*
 * Parses a font-family XML resource into one of two results. parse advances to the first start tag
 * and hands off to the family parser, which reads the family's attributes. When a provider
 * authority, package and query are all set, it returns a ProviderResult holding a font request
 * with its certificates; otherwise it collects each font child into a FontsResult. Unknown
 * elements are skipped by counting depth, and each TypedArray is recycled before the parser moves
 * on.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontResourceParser {

    /**
     * Common type of the two results: FontsResult for listed font entries and ProviderResult for a
     * font provider request.
     */
    public interface FamilyResult {
    }

    public static final class FontsResult implements FamilyResult {

        private final FontFileEntry[] entries;

        public FontsResult(FontFileEntry[] entries) {
            this.entries = entries;
        }

        public FontFileEntry[] getEntries() {
            return this.entries;
        }
    }

    public static final class ProviderResult implements FamilyResult {

        private final int fetchStrategy;
        private final FontRequest request;
        private final String systemFontFamily;
        private final int timeoutMs;

        public ProviderResult(FontRequest request, int fetchStrategy, int timeoutMs, String systemFontFamily) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.timeoutMs = timeoutMs;
            this.systemFontFamily = systemFontFamily;
        }

        public int getFetchStrategy() {
            return this.fetchStrategy;
        }

        public FontRequest getRequest() {
            return this.request;
        }

        public String getSystemFontFamily() {
            return this.systemFontFamily;
        }

        public int getTimeoutMs() {
            return this.timeoutMs;
        }
    }

    public static final class FontFileEntry {

        private final String fileName;
        private final boolean italic;
        private final int resourceId;
        private final int ttcIndex;
        private final String variationSettings;
        private final int weight;

        /**
         * Holds one font child's attributes: weight, italic flag, variation settings, ttc index,
         * and the font attribute's resource ID and string value.
         */
        public FontFileEntry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return this.fileName;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    private static int getType(TypedArray typedArray, int index) {
        return TypeHelper.getTypeOf(typedArray, index);
    }

    public static FamilyResult parse(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        int next;
        do {
            next = xmlPullParser.next();
            // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; any other event before the
            // first element is passed over.
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            return parseFontFamily(xmlPullParser, resources);
        }
        throw new XmlPullParserException("No start tag found");
    }

    private static List<byte[]> decodeCertificates(String[] encodedCertificates) {
        ArrayList certificates = new ArrayList();
        for (String encoded : encodedCertificates) {
            // Each string is Base64-decoded with default flags into one certificate's bytes.
            certificates.add(Base64.decode(encoded, 0));
        }
        return certificates;
    }

    private static FontFileEntry parseFont(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        // The attribute set is a view of the parser, so every value is read here before the parser
        // moves past the tag.
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), CoreStyleable.FontFamilyFont);
        // Each attribute prefers the app-namespace form and falls back to the android: form only
        // when the former is absent.
        int weightAttr = CoreStyleable.FontFamilyFont_fontWeight;
        if (!array.hasValue(weightAttr)) {
            weightAttr = CoreStyleable.FontFamilyFont_android_fontWeight;
        }
        int weight = array.getInt(weightAttr, 400);
        int styleAttr = CoreStyleable.FontFamilyFont_fontStyle;
        if (!array.hasValue(styleAttr)) {
            styleAttr = CoreStyleable.FontFamilyFont_android_fontStyle;
        }
        // A style value of exactly 1 means italic; an absent style or any other value gives
        // upright. A missing weight defaults to 400.
        boolean italic = 1 == array.getInt(styleAttr, 0);
        int ttcIndexAttr = CoreStyleable.FontFamilyFont_ttcIndex;
        if (!array.hasValue(ttcIndexAttr)) {
            ttcIndexAttr = CoreStyleable.FontFamilyFont_android_ttcIndex;
        }
        int variationSettingsAttr = CoreStyleable.FontFamilyFont_fontVariationSettings;
        if (!array.hasValue(variationSettingsAttr)) {
            variationSettingsAttr = CoreStyleable.FontFamilyFont_android_fontVariationSettings;
        }
        String variationSettings = array.getString(variationSettingsAttr);
        int ttcIndex = array.getInt(ttcIndexAttr, 0);
        int fontAttr = CoreStyleable.FontFamilyFont_font;
        if (!array.hasValue(fontAttr)) {
            fontAttr = CoreStyleable.FontFamilyFont_android_font;
        }
        // With no font attribute the resource ID is 0 and the file name is null.
        int resourceId = array.getResourceId(fontAttr, 0);
        String fileName = array.getString(fontAttr);
        array.recycle();
        // Consumes events up to END_TAG (3), the end of this font element, and passes any other
        // event to skipUnknownElement.
        while (xmlPullParser.next() != 3) {
            skipUnknownElement(xmlPullParser);
        }
        return new FontFileEntry(fileName, weight, italic, variationSettings, ttcIndex, resourceId);
    }

    private static FamilyResult parseFontFamily(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the parser sits on a start tag named
        // font-family.
        xmlPullParser.require(2, null, "font-family");
        if (xmlPullParser.getName().equals("font-family")) {
            return parseFontFamilyBody(xmlPullParser, resources);
        }
        skipUnknownElement(xmlPullParser);
        return null;
    }

    private static FamilyResult parseFontFamilyBody(XmlPullParser xmlPullParser, Resources resources) throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), CoreStyleable.FontFamily);
        String authority = array.getString(CoreStyleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(CoreStyleable.FontFamily_fontProviderPackage);
        String query = array.getString(CoreStyleable.FontFamily_fontProviderQuery);
        int certificatesId = array.getResourceId(CoreStyleable.FontFamily_fontProviderCerts, 0);
        int fetchStrategy = array.getInteger(CoreStyleable.FontFamily_fontProviderFetchStrategy, 1);
        // When these are unset, fetch strategy defaults to 1 and timeout to 500 ms.
        int timeoutMs = array.getInteger(CoreStyleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFontFamily = array.getString(CoreStyleable.FontFamily_fontProviderSystemFontFamily);
        array.recycle();
        // Authority, package and query must all be set for the family to be a provider request; if
        // any one is missing, parsing falls through to reading font children and the provider
        // attributes are ignored.
        if (authority != null && providerPackage != null && query != null) {
            // Children of a provider family are consumed and discarded up to the family's end tag.
            while (xmlPullParser.next() != 3) {
                skipUnknownElement(xmlPullParser);
            }
            return new ProviderResult(new FontRequest(authority, providerPackage, query, loadCertificateArrays(resources, certificatesId)), fetchStrategy, timeoutMs, systemFontFamily);
        }
        ArrayList entries = new ArrayList();
        while (xmlPullParser.next() != 3) {
            // Only start tags are examined; text and other events between children are passed
            // over.
            if (xmlPullParser.getEventType() == 2) {
                if (xmlPullParser.getName().equals("font")) {
                    entries.add(parseFont(xmlPullParser, resources));
                } else {
                    skipUnknownElement(xmlPullParser);
                }
            }
        }
        // A family with no font children yields null, not an empty FontsResult.
        if (entries.isEmpty()) {
            return null;
        }
        return new FontsResult((FontFileEntry[]) entries.toArray(new FontFileEntry[0]));
    }

    /**
     * Returns a list of certificate sets. ID 0 or an empty array gives an empty list. If the first
     * entry is a reference, each entry is read as its own string array; otherwise the resource is
     * read as one string array, giving a single set. For example, an array referencing two string
     * arrays of one certificate each yields two sets of one byte array each.
     */
    public static List<List<byte[]>> loadCertificateArrays(Resources resources, int id) {
        if (id == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(id);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList result = new ArrayList();
            // Type 1 means the array holds references to further string arrays
            if (getType(typedArray, 0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    // Entries that do not resolve to a resource ID give 0 and are skipped.
                    if (resourceId != 0) {
                        result.add(decodeCertificates(resources.getStringArray(resourceId)));
                    }
                }
            } else {
                result.add(decodeCertificates(resources.getStringArray(id)));
            }
            return result;
        } finally {
            // Recycled on every exit from the try block, including the empty-array return and
            // exceptions.
            typedArray.recycle();
        }
    }

    /**
     * Must be called with the parser on a start tag: depth starts at 1 for that tag, rises on each
     * nested start tag and falls on each end tag, and the method returns on the matching end tag.
     * Entered at <a> in <a><b/></a>, <b> gives 2, </b> gives 1 and </a> gives 0.
     */
    private static void skipUnknownElement(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }

    static class TypeHelper {
        static int getTypeOf(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }
}
