/*
 * Exposes the chars() values of a CharSequence as an IntStream through
 * IntStream$VivifiedWrapper.convert.
 */
package unnamed;

import java.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams {
    public static IntStream asIntStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
