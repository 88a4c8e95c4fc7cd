/*
 * Returns a CharSequence's code points, converted by the j$ wrapper into a
 * java.util.stream.IntStream.
 */
package unnamed;

import java.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams2 {
   public static IntStream codePointStream(CharSequence sequence) {
      return IntStream$VivifiedWrapper.convert(sequence.codePoints());
   }
}
