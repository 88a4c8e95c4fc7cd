/*
 * Escapes the characters <, >, & and " for XML text through a lookup table built once at class
 * load. It also checks whether a string is an acceptable XML-style name and creates tag consumers
 * that stream into an Appendable. escapeInto looks each character up by its code and copies
 * unescaped runs in single appends, while isValidNameChars combines the prefix, letter and digit
 * checks.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class XmlEscaper {
    // Replacement strings indexed by character code; null where the character needs no escaping.
    @NotNull
    private static final String[] escapeTable;
    /**
     * ASCII-only ranges: isLetter and isDigit accept nothing outside a-z, A-Z and 0-9, so a letter
     * such as é fails.
     */
    @NotNull
    private static final CharRange lowerCaseRange;
    @NotNull
    private static final CharRange upperCaseRange;
    @NotNull
    private static final CharRange digitRange = new CharRange('0', '9');

    static {
        Map<Character, String> mapOf = MapsKt.mapOf(TuplesKt.to('<', "&lt;"), TuplesKt.to('>', "&gt;"), TuplesKt.to('&', "&amp;"), TuplesKt.to('\"', "&quot;"));
        int i = 0;
        Iterable<Character> keys = mapOf.keySet();
        Collection<Integer> codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (Character key : keys) {
            codes.add((int) key.charValue());
        }
        Integer maxCode = CollectionsKt.maxOrNull(codes);
        // Table length is the largest mapped code plus one: '>' is 62, so the table has 63
        // entries, and characters from 63 up skip the lookup. An empty map would give length 0.
        int size = (maxCode != null ? maxCode.intValue() : -1) + 1;
        String[] strArr = new String[size];
        while (i < size) {
            strArr[i] = mapOf.get(Character.valueOf((char) i));
            i++;
        }
        escapeTable = strArr;
        lowerCaseRange = new CharRange('a', 'z');
        upperCaseRange = new CharRange('A', 'Z');
    }

    /**
     * Kotlin default-argument bridge: bit 0 of i restores z to true, bit 1 restores z2 to false,
     * and obj is ignored.
     */
    public static TagConsumer escapingSink$default(Appendable appendable, boolean z, boolean z2, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        return escapingSink(appendable, z, z2);
    }

    @NotNull
    public static final <O extends Appendable> TagConsumer<O> escapingSink(@NotNull O appendable, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        return ConsumerFactory.create(new StreamingTagConsumer<>(appendable, z, z2));
    }

    public static final void appendEscaped(Appendable appendable, CharSequence charSequence) throws IOException {
        escapeInto(appendable, charSequence);
    }

    /**
     * Appends the escaped form of charSequence; an IOException from the appendable propagates, and
     * an empty input appends nothing.
     */
    private static final void escapeInto(Appendable appendable, CharSequence charSequence) throws IOException {
        String[] strArr = escapeTable;
        int length = strArr.length;
        int i2 = 0;
        int length2 = charSequence.length();
        for (int i3 = 0; i3 < length2; i3++) {
            char charAt = charSequence.charAt(i3);
            if (charAt >= 0 && charAt < length) {
                String replacement = strArr[charAt];
                if (replacement != null) {
                    // i2 marks where the pending unescaped run starts. For "a<b" this appends "a",
                    // then "&lt;", and the loop leaves "b" for the tail.
                    appendable.append(charSequence.subSequence(i2, i3).toString());
                    appendable.append(replacement);
                    i2 = i3 + 1;
                }
            }
        }
        // Copies the tail after the last replacement; this is skipped when the input ends with an
        // escaped character, since i2 then equals the length.
        if (i2 < charSequence.length()) {
            appendable.append(charSequence.subSequence(i2, charSequence.length()).toString());
        }
    }

    private static final boolean isLetter(char c) {
        if ((lowerCaseRange.getFirst() <= c && c <= lowerCaseRange.getLast()) || (upperCaseRange.getFirst() <= c && c <= upperCaseRange.getLast())) {
            return true;
        }
        return false;
    }

    private static final boolean isDigit(char c) {
        if (digitRange.getFirst() <= c && c <= digitRange.getLast()) {
            return true;
        }
        return false;
    }

    public static final boolean isValidName(String str) {
        return isValidNameChars(str);
    }

    /**
     * Case-insensitive check for a leading xml, so "XmLdata" matches; strings shorter than three
     * characters never do.
     */
    private static final boolean hasXmlPrefix(String str) {
        if (str.length() >= 3 && ((str.charAt(0) == 'x' || str.charAt(0) == 'X') && ((str.charAt(1) == 'm' || str.charAt(1) == 'M') && (str.charAt(2) == 'l' || str.charAt(2) == 'L')))) {
            return true;
        }
        return false;
    }

    /**
     * A name must be non-empty, must not start with xml, and must start with a letter or
     * underscore; after that, every character, the first included, must be a letter, a digit or
     * one of . _ : -. So "_a-1" passes, "1a" fails at the first character and "a b" fails at the
     * space.
     */
    private static final boolean isValidNameChars(String str) {
        if (!hasXmlPrefix(str) && str.length() > 0 && (isLetter(str.charAt(0)) || str.charAt(0) == '_')) {
            int i = 0;
            while (true) {
                if (i >= str.length()) {
                    return true;
                }
                char charAt = str.charAt(i);
                if (!isLetter(charAt) && !isDigit(charAt) && !StringsKt.contains("._:-", charAt, false)) {
                    return false;
                }
                i++;
            }
        } else {
            return false;
        }
    }
}
