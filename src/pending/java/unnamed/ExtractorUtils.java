/*
 * Thin helpers that forward sample reads and writes to a sample output, always passing 0 as the
 * last argument.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.io.IOException;

public final class ExtractorUtils {
    public static int readFromInput(SampleOutput output, SampleDataReader input, int length, boolean allowEndOfInput) throws IOException {
        return output.readSampleData(input, length, allowEndOfInput, 0);
    }

    public static void writeToOutput(SampleOutput output, ParsableByteArray data, int length) {
        output.writeSampleData(data, length, 0);
    }
}
